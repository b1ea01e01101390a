/*
 * Ties "proveedor" to this container class and its schema; all hooks and the calculation override
 * are empty.
 */
package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "proveedor")
public class Proveedor extends com.jalmetor.proxies.Proveedor<Proveedor.Schema>
{
  /**
   * The nested schema is the proxy superclass's type argument.
   */
  @DefinitionSchema(name = "proveedor")
  public static class Schema extends com.jalmetor.proxies.Proveedor.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") Proveedor self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
