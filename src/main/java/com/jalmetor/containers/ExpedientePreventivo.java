/*
 * Binds "expediente-preventivo" to this container class and a same-named schema, with each hook
 * and the calculation override left empty.
 */
package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "expediente-preventivo")
public class ExpedientePreventivo extends com.jalmetor.proxies.ExpedientePreventivo<ExpedientePreventivo.Schema>
{
  /**
   * This nested type is what the proxy superclass receives as its schema type.
   */
  @DefinitionSchema(name = "expediente-preventivo")
  public static class Schema extends com.jalmetor.proxies.ExpedientePreventivo.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") ExpedientePreventivo self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
