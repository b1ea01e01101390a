/*
 * Binds the inicio definition to its proxy base as an abstract generic class, so a concrete
 * subclass must fix the schema, operation enum and owner node types. Its onCalculate and lifecycle
 * hooks all do nothing.
 */
package com.jalmetor.desktops;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "inicio")
public abstract class Inicio<Schema extends BPISchema,
  OperationEnum extends Enum<?>,
  Owner extends BPIBaseNode<?>>
  extends com.jalmetor.proxies.Inicio<Schema, OperationEnum, Owner> {

  @DefinitionSchema(name = "inicio")
  public static class Schema extends com.jalmetor.proxies.Inicio.Schema {

    @Override
    public void onCalculate(Inicio scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}
