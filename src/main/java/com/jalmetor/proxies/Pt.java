/*
 * Pt is a generic document base. Its Schema casts the calculated object to the concrete Pt
 * document and passes it to an abstract onCalculate, and it keeps content outside the XML mapping
 * for toString.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeDocumentImpl;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
public abstract class Pt<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode<?>> extends BPINodeDocumentImpl<Schema, OperationEnum, Owner> {

  List dummy;

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {

    /**
     * It has no annotation, so Simple XML ignores it, and toString returns null until setContent
     * runs.
     */
    protected String content;


    public void calculate(Object obj) {
      // Throws ClassCastException unless obj is a com.jalmetor.documents.Pt; subclasses call this
      // before their own hook.
      com.jalmetor.documents.Pt scope = (com.jalmetor.documents.Pt) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String toString() {
      return this.content;
    }

    abstract public void onCalculate(com.jalmetor.documents.Pt scope);

  }

}
