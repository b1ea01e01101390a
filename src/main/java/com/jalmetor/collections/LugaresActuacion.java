/*
 * Binds the definition "lugares-actuacion" to this collection class and its schema, leaving every
 * lifecycle and item hook empty.
 */
package com.jalmetor.collections;

import org.monet.bpi.BPINode;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "lugares-actuacion")
public class LugaresActuacion extends com.jalmetor.proxies.LugaresActuacion<LugaresActuacion.Schema>
{
  /**
   * The schema name equals the class definition name; the type is passed to the proxy superclass.
   */
  @DefinitionSchema(name = "lugares-actuacion")
  public static class Schema extends com.jalmetor.proxies.LugaresActuacion.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") LugaresActuacion self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  /**
   * The removed node is received and ignored.
   */
  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
