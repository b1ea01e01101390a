/*
 * Typed collection node for "documentos-po", owned by an ExpedientePreventivo and referenced
 * through ReferenciaDocumentosPo. The constructor registers the names "generico.ptap" and
 * "generico.ob-ptap". The two add methods later resolve these names, call addNode and cast the new
 * node to the caller's type.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class DocumentosPo<Schema extends BPISchema, GenericoPtap extends Ptap, GenericoObPtap extends ObPtap> 
    extends BPINodeCollectionImpl<Schema, DocumentosPo.Operation, com.jalmetor.containers.ExpedientePreventivo, ReferenciaDocumentosPo> {
  @SuppressWarnings("unused")
  List dummy;

  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    try {
      // The Operation enum has no constants, so valueOf throws IllegalArgumentException for every
      // non-null string and the method returns here. A null op throws NullPointerException
      // instead, which is not caught.
      operation = Operation.valueOf(op);
    } catch (IllegalArgumentException ex) {
      return;
    }
    
    switch (operation) {
    }    
  }

  
  public DocumentosPo(){
    super();
    // Each name is mapped to itself, and the add methods pass these same keys to resolve.
    setDynamicName("generico.ptap", "generico.ptap");
    setDynamicName("generico.ob-ptap", "generico.ob-ptap");
  }

  
  @SuppressWarnings("unchecked")
  public <T extends GenericoPtap> T addGenericoPtap(){
    // Here the cast is checked only against the GenericoPtap bound; a narrower T chosen by the
    // caller is checked at the caller's assignment.
    return (T) (addNode(resolve("generico.ptap")));
  }
  @SuppressWarnings("unchecked")
  public <T extends GenericoObPtap> T addGenericoObPtap(){
    return (T) (addNode(resolve("generico.ob-ptap")));
  }
  

  @DefinitionOperation(name = "documentos-po")
  public static enum Operation {
    
  };

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
	  
    protected String content;
    
    public void calculate(Object obj) {
      // Any scope that is not the collection class from com.jalmetor.collections throws
      // ClassCastException before onCalculate runs.
      com.jalmetor.collections.DocumentosPo scope = (com.jalmetor.collections.DocumentosPo) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() { return this.content; }
    
    public abstract void onCalculate(com.jalmetor.collections.DocumentosPo scope);    
  }
}
