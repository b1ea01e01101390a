/*
 * Abstract base for collections of "encargo" nodes. The constructor maps the name "encargo" to
 * itself, and addEncargo resolves that name, calls addNode and returns the node cast to the
 * caller's Encargo subtype. Its Schema narrows the calculation scope to
 * com.jalmetor.collections.Encargos before calling onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIReference;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.simpleframework.xml.Root;

public abstract class Encargos<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>, Reference extends BPIReference>
    extends BPINodeCollectionImpl<Schema, OperationEnum, Owner, ReferenciaEncargo> {
  @SuppressWarnings("unused")
  List dummy;

  
  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
	  
    protected String content;
    
    public void calculate(Object obj) {
      com.jalmetor.collections.Encargos scope = (com.jalmetor.collections.Encargos) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() { return this.content; }
    
    public abstract void onCalculate(com.jalmetor.collections.Encargos scope);    
  }

  
  public Encargos(){
    super();
    setDynamicName("encargo", "encargo");
  }

  @SuppressWarnings("unchecked")
  public <T extends Encargo> T addEncargo(){
    // The cast passes through Object so that it compiles whatever type addNode declares; a
    // mismatched T then fails only at runtime, at the caller.
    return (T) (Object) (addNode(resolve("encargo")));
  }

}
