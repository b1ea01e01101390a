// Stand-in of the host platform's API (stubs/): a thesaurus, which is its terms. The terms are the
// host's data: the host adds them.
package org.monet.bpi.java;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.types.Term;

public class BPIThesaurusImpl {
  private final List<Term> terms = new ArrayList<Term>();

  /** Host side: adds a term. */
  public void add(Term term) {this.terms.add(term);}

  /** The term of that label, or null. */
  Term find(String label) {
    for (Term term : this.terms) if (term.getValue().equals(label)) return term;
    return null;
  }
}
