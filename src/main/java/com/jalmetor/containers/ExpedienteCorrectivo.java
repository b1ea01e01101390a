/*
 * Maps "expediente-correctivo" onto this container class and its schema; the lifecycle hooks and
 * the calculation override are all empty.
 */
package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "expediente-correctivo")
public class ExpedienteCorrectivo extends com.jalmetor.proxies.ExpedienteCorrectivo<ExpedienteCorrectivo.Schema>
{
  /**
   * Passed to the proxy superclass as its schema type argument.
   */
  @DefinitionSchema(name = "expediente-correctivo")
  public static class Schema extends com.jalmetor.proxies.ExpedienteCorrectivo.Schema
  {
    /**
     * No-op; self is unread.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") ExpedienteCorrectivo self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
