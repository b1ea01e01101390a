/*
 * Ties the definition "catalogo.objetos-actuacion-hijos" to this node class and to a nested schema
 * of the same name, with empty bodies in all hooks.
 */
package com.jalmetor.catalogs;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "catalogo.objetos-actuacion-hijos")
public class CatalogoObjetosActuacionHijos extends com.jalmetor.proxies.CatalogoObjetosActuacionHijos<CatalogoObjetosActuacionHijos.Schema>
{
  /**
   * Passed as the proxy superclass's type argument, so this class is the node's schema type.
   */
  @DefinitionSchema(name = "catalogo.objetos-actuacion-hijos")
  public static class Schema extends com.jalmetor.proxies.CatalogoObjetosActuacionHijos.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") CatalogoObjetosActuacionHijos self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
