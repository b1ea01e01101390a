/*
 * Ties "componentes" to this collection class and its schema; every hook, including those for
 * added and removed items, has an empty body.
 */
package com.jalmetor.collections;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "componentes")
public class Componentes extends com.jalmetor.proxies.Componentes<Componentes.Schema>
{
  @DefinitionSchema(name = "componentes")
  public static class Schema extends com.jalmetor.proxies.Componentes.Schema
  {
    /**
     * Empty override of the proxy's calculation hook; the self parameter is unread.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") Componentes self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  /**
   * Gets the removed node but ignores it.
   */
  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
