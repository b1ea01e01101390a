/*
 * Generic base for container node proxies that leaves the schema, operation and owner types to
 * subclasses and adds nothing but a nested Schema. That Schema casts the calculation target to the
 * containers ObjetoActuacion class, passes it to the abstract onCalculate hook, and keeps raw
 * content for toString.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.simpleframework.xml.Root;

public abstract class ObjetoActuacion<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>> extends BPINodeContainerImpl<Schema, OperationEnum, Owner> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
    protected String content;

    public void calculate(Object obj) {
      com.jalmetor.containers.ObjetoActuacion scope = (com.jalmetor.containers.ObjetoActuacion) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.containers.ObjetoActuacion scope);

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
