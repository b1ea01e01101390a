/*
 * Generic container class whose parameter, bounded by the FichaComponente proxy, is forwarded with
 * its schema to the proxy superclass; all hooks are empty.
 */
package com.jalmetor.containers;

import com.jalmetor.proxies.FichaComponente;

import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * No Definition annotation here; only the nested schema is tied to "componente".
 */
public class Componente<GenericoFichaComponente extends FichaComponente<?>> extends com.jalmetor.proxies.Componente<Componente.Schema, GenericoFichaComponente>
{
  @DefinitionSchema(name = "componente")
  public static class Schema extends com.jalmetor.proxies.Componente.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") Componente scope) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
