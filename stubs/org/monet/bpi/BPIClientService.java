// Stand-in of the host platform's API (stubs/): where the user's screen is sent, kept in order.
package org.monet.bpi;

import java.util.ArrayList;
import java.util.List;

public class BPIClientService {
  static BPIClientService instance;
  private final List<BPIMonetLink> redirections = new ArrayList<BPIMonetLink>();

  public static synchronized BPIClientService getInstance() {
    if (instance == null) instance = new BPIClientService();
    return instance;
  }

  public void redirectUserTo(BPIMonetLink link) {this.redirections.add(link);}

  /** Host side: the places the user was sent to so far. */
  public List<BPIMonetLink> getRedirections() {return this.redirections;}
}
