/*
 * Binds the definition "catalogo.objetos-actuacion" to this node class and its nested schema;
 * every hook body is empty, so the class adds no logic to its proxy superclass.
 */
package com.jalmetor.catalogs;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "catalogo.objetos-actuacion")
public class CatalogoObjetosActuacion extends com.jalmetor.proxies.CatalogoObjetosActuacion<CatalogoObjetosActuacion.Schema>
{
  @DefinitionSchema(name = "catalogo.objetos-actuacion")
  public static class Schema extends com.jalmetor.proxies.CatalogoObjetosActuacion.Schema
  {
    /**
     * Replaces the proxy's calculation hook with a no-op; self is never read.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") CatalogoObjetosActuacion self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
