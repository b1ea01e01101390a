/*
 * Generic base for document node proxies that fixes no schema, operation or owner type and adds
 * only a nested Schema. That Schema casts the calculation target to the documents Ot class, hands
 * it to the abstract onCalculate hook, and returns from toString whatever raw content was given to
 * setContent.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeDocumentImpl;
import org.simpleframework.xml.Root;

public abstract class Ot<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>> extends BPINodeDocumentImpl<Schema, OperationEnum, Owner> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
    protected String content;

    public void calculate(Object obj) {
      com.jalmetor.documents.Ot scope = (com.jalmetor.documents.Ot) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.documents.Ot scope);

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
