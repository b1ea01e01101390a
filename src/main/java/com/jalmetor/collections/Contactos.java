/*
 * Maps the definition "contactos" onto this collection class and its nested schema, with every
 * hook left empty.
 */
package com.jalmetor.collections;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "contactos")
public class Contactos extends com.jalmetor.proxies.Contactos<Contactos.Schema>
{
  /**
   * Same name as the class definition; the nested type is also the proxy's schema type argument.
   */
  @DefinitionSchema(name = "contactos")
  public static class Schema extends com.jalmetor.proxies.Contactos.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") Contactos self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  /**
   * Ignores the added node.
   */
  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
