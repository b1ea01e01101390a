/*
 * Abstract base container that only passes its three type parameters to BPINodeContainerImpl and
 * supplies a Schema base class. Schema.calculate narrows the calculation scope to
 * com.jalmetor.containers.Encargo and hands it to onCalculate, which each concrete schema must
 * implement.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.simpleframework.xml.Root;

public abstract class Encargo<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>>
    extends BPINodeContainerImpl<Schema, OperationEnum, Owner> {
  @SuppressWarnings("unused")
  List dummy;

  
  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
	  
    protected String content;
    
    /**
     * A scope that is not a com.jalmetor.containers.Encargo throws ClassCastException before
     * onCalculate runs.
     */
    public void calculate(Object obj) {
      com.jalmetor.containers.Encargo scope = (com.jalmetor.containers.Encargo) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() { return this.content; }
    
    /**
     * Hook for subclasses; it receives the container after the cast has succeeded.
     */
    public abstract void onCalculate(com.jalmetor.containers.Encargo scope);    
  }
}
