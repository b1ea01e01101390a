/*
 * Binds the ot definition to its proxy base as an abstract generic class, so a concrete subclass
 * supplies the schema, operation enum and owner types. Its onCalculate and lifecycle hooks are all
 * empty.
 */
package com.jalmetor.documents;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ot")
public abstract class Ot<Schema extends BPISchema,
        OperationEnum extends Enum<?>,
        Owner extends BPIBaseNode<?>>
        extends com.jalmetor.proxies.Ot<Schema, OperationEnum, Owner> {

  @DefinitionSchema(name = "ot")
  public static class Schema extends com.jalmetor.proxies.Ot.Schema {

    @Override
    public void onCalculate(Ot scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}
