/*
 * Abstract container class bound to "objeto-actuacion" that keeps the schema, operation enum and
 * owner types open for subclasses; its hooks are empty.
 */
package com.jalmetor.containers;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "objeto-actuacion")
public abstract class ObjetoActuacion<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>> extends com.jalmetor.proxies.ObjetoActuacion<Schema, OperationEnum, Owner>
{
  /**
   * The fully qualified superclass names the proxy's nested schema, not the type parameter also
   * called Schema.
   */
  @DefinitionSchema(name = "objeto-actuacion")
  public static class Schema extends com.jalmetor.proxies.ObjetoActuacion.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") ObjetoActuacion scope) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
