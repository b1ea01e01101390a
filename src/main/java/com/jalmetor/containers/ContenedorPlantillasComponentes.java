/*
 * Links "contenedor-plantillas-componentes" to this container class and its same-named schema; all
 * six lifecycle hooks have empty bodies.
 */
package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "contenedor-plantillas-componentes")
public class ContenedorPlantillasComponentes extends com.jalmetor.proxies.ContenedorPlantillasComponentes<ContenedorPlantillasComponentes.Schema>
{
  /**
   * The nested schema is the proxy superclass's type argument.
   */
  @DefinitionSchema(name = "contenedor-plantillas-componentes")
  public static class Schema extends com.jalmetor.proxies.ContenedorPlantillasComponentes.Schema
  {
    /**
     * Empty calculation override; self is never read.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") ContenedorPlantillasComponentes self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
