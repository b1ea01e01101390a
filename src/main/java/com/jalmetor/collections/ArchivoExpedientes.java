/*
 * Binds the collection definition "archivo-expedientes" to this node class and its schema; besides
 * the lifecycle hooks it has item-added and item-removed hooks, all with empty bodies.
 */
package com.jalmetor.collections;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "archivo-expedientes")
public class ArchivoExpedientes extends com.jalmetor.proxies.ArchivoExpedientes<ArchivoExpedientes.Schema>
{
  @DefinitionSchema(name = "archivo-expedientes")
  public static class Schema extends com.jalmetor.proxies.ArchivoExpedientes.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") ArchivoExpedientes self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  /**
   * Receives the added node typed with wildcards, so a node of any kind fits; nothing is done with
   * it.
   */
  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
