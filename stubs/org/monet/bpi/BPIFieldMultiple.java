// Stand-in of the host platform's API (stubs/): a field holding several values or sections.
package org.monet.bpi;

import java.util.ArrayList;
import java.util.List;

public interface BPIFieldMultiple<F, V> {
  F add();

  void add(V value);

  ArrayList<V> getAll();

  List<F> getAllFields();

  void removeAll();
}
