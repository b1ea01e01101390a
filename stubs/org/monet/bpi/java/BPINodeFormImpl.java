// Stand-in of the host platform's API (stubs/): a form, a node made of fields.
package org.monet.bpi.java;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIField;
import org.monet.bpi.BPISchema;

@SuppressWarnings("rawtypes")
public abstract class BPINodeFormImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode> extends BPINodeImpl<Schema, OperationEnum, Owner> {
  private final Fields fields = new Fields(this, this);

  /** The one field object kept under that name; its kind is the return type of its accessor. */
  protected Object getField(String definition, String name) {return this.fields.get(definition, name);}

  public abstract void onFieldChanged(BPIField<?> field);
}
