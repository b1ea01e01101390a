// Stand-in of the host platform's API (stubs/): a value that a field holds.
package org.monet.bpi;

public interface BPIField<T> {
  T get();

  void set(T value);

  String getName();

  void clear();
}
