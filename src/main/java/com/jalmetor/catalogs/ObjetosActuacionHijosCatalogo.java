/*
 * Maps "objetos-actuacion-hijos-catalogo" onto this node class and its schema; its hooks are all
 * empty and add nothing to the proxy superclass.
 */
package com.jalmetor.catalogs;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "objetos-actuacion-hijos-catalogo")
public class ObjetosActuacionHijosCatalogo extends com.jalmetor.proxies.ObjetosActuacionHijosCatalogo<ObjetosActuacionHijosCatalogo.Schema>
{
  @DefinitionSchema(name = "objetos-actuacion-hijos-catalogo")
  public static class Schema extends com.jalmetor.proxies.ObjetosActuacionHijosCatalogo.Schema
  {
    /**
     * No-op override of the proxy's calculation hook; the annotation only silences the warning for
     * the unread parameter.
     */
    @Override
    public void onCalculate(@SuppressWarnings("unused") ObjetosActuacionHijosCatalogo self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
