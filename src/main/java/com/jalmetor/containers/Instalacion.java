package com.jalmetor.containers;

import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Carries no Definition annotation, only the "instalacion" schema; the type parameter fixes which
 * FichaInstalacion subtype it contains. All hooks are empty.
 */
public class Instalacion<GenericoFichaInstalacion extends com.jalmetor.proxies.FichaInstalacion<?>> extends com.jalmetor.proxies.Instalacion<Instalacion.Schema, GenericoFichaInstalacion>
{
  @DefinitionSchema(name = "instalacion")
  public static class Schema extends com.jalmetor.proxies.Instalacion.Schema
  {
    /**
     * The parameter is the raw Instalacion type, so this override accepts any FichaInstalacion
     * subtype; without a super call it calculates nothing.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") Instalacion scope) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
