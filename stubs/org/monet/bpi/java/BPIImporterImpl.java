// Stand-in of the host platform's API (stubs/): an importer; the host binds each item of a file
// and hands it over.
package org.monet.bpi.java;

public abstract class BPIImporterImpl<Item> {
  public void onInitialize() {}

  public abstract void onImportItem(Item item);
}
