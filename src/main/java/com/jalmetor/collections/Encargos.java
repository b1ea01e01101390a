/*
 * Abstract collection class bound to "encargos" that keeps the proxy's four type parameters open
 * for subclasses, while supplying a nested schema and empty hooks.
 */
package com.jalmetor.collections;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINode;
import org.monet.bpi.BPIReference;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Subclasses fix the schema, operation, owner and reference types.
 */
@Definition(name = "encargos")
public abstract class Encargos<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>, Reference extends BPIReference> extends com.jalmetor.proxies.Encargos<Schema, OperationEnum, Owner, Reference>
{
  /**
   * The superclass is written fully qualified, so it names the proxy's nested schema and not the
   * type parameter called Schema.
   */
  @DefinitionSchema(name = "encargos")
  public static class Schema extends com.jalmetor.proxies.Encargos.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") Encargos self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

  public void onItemAdded(@SuppressWarnings("unused") BPINode<?, ?> newItem) {}

  public void onItemRemoved(@SuppressWarnings("unused") BPINode<?, ?> removedItem) {}
}
