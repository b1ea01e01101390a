// Stand-in of the host platform's API (stubs/): an analysis cube, which keeps its facts in order.
package org.monet.bpi.java;

import java.util.ArrayList;
import java.util.List;

public class BPICubeImpl<Fact> {
  private final List<Fact> facts = new ArrayList<Fact>();

  public void addFact(Fact fact) {this.facts.add(fact);}

  public void insertFactDirectly(Fact fact) {this.facts.add(fact);}

  /** Host side: the facts kept so far. */
  public List<Fact> getFacts() {return this.facts;}
}
