/*
 * Abstract container class bound to "encargo" that leaves the schema, operation enum and owner
 * types open for subclasses, with empty hooks.
 */
package com.jalmetor.containers;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "encargo")
public abstract class Encargo<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>> extends com.jalmetor.proxies.Encargo<Schema, OperationEnum, Owner>
{
  /**
   * The superclass is written fully qualified, so it names the proxy's nested schema rather than
   * the type parameter Schema.
   */
  @DefinitionSchema(name = "encargo")
  public static class Schema extends com.jalmetor.proxies.Encargo.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") Encargo self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
