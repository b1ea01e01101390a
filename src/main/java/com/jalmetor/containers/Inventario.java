/*
 * Maps "inventario" onto this container class and its nested schema; every hook body is empty.
 */
package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "inventario")
public class Inventario extends com.jalmetor.proxies.Inventario<Inventario.Schema>
{
  /**
   * Same name as the class definition.
   */
  @DefinitionSchema(name = "inventario")
  public static class Schema extends com.jalmetor.proxies.Inventario.Schema
  {
    /**
     * Overrides the proxy's calculation hook with a no-op.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") Inventario self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
