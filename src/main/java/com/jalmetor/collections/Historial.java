/*
 * Links "historial" to this collection class and its same-named schema; lifecycle and item hooks
 * all have empty bodies.
 */
package com.jalmetor.collections;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "historial")
public class Historial extends com.jalmetor.proxies.Historial<Historial.Schema>
{
  @DefinitionSchema(name = "historial")
  public static class Schema extends com.jalmetor.proxies.Historial.Schema
  {
    /**
     * Overrides the proxy's calculation hook with nothing; self goes unread.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") Historial self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  /**
   * The new item arrives as a wildcard-typed node and is ignored.
   */
  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
