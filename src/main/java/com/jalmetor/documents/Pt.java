/*
 * Binds the pt definition to its proxy base as an abstract generic class, leaving the schema,
 * operation enum and owner types to a concrete subclass. Its onCalculate and lifecycle hooks are
 * empty.
 */
package com.jalmetor.documents;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "pt")
public abstract class Pt<Schema extends BPISchema,
  OperationEnum extends Enum<?>,
  Owner extends BPIBaseNode<?>>
  extends com.jalmetor.proxies.Pt<Schema, OperationEnum, Owner> {

  @DefinitionSchema(name = "pt")
  public static class Schema extends com.jalmetor.proxies.Pt.Schema {

    @Override
    public void onCalculate(Pt scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
