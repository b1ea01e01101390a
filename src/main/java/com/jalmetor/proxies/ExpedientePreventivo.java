/*
 * Typed access to a preventive case file inside an ArchivoExpedientes collection. Its constructor
 * registers the dynamic names of the card and the document collection, which the two getters
 * resolve and cast to whatever subtype the caller expects. The nested Schema only casts the scope
 * and forwards it to the abstract onCalculate hook.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class ExpedientePreventivo<Schema extends ExpedientePreventivo.Schema> extends BPINodeContainerImpl<Schema, ExpedientePreventivo.Operation, com.jalmetor.collections.ArchivoExpedientes> {
  List dummy;


  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    // Operation is empty, so valueOf fails for every non-null name and the command is dropped
    // silently.
    try {operation = Operation.valueOf(op);}
    catch(IllegalArgumentException ex) {return;}
    switch (operation) {
      default:break;
    }
  }

  public ExpedientePreventivo() {
    setDynamicName("ficha-expediente-preventivo", "ficha-expediente-preventivo");
    setDynamicName("documentos-po", "documentos-po");
  }

  public <T extends FichaExpedientePreventivo> T getFichaExpedientePreventivo() {
    return (T)getChildNode(resolve("ficha-expediente-preventivo"));
  }

  public <T extends DocumentosPo> T getDocumentosPo() {
    // Uses the same key as the setDynamicName call in the constructor, so the two strings must be
    // changed together.
    return (T)getChildNode(resolve("documentos-po"));
  }

  @DefinitionOperation(name = "expediente-preventivo")
  public enum Operation {
  }

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {

    protected String content;

    public void calculate(Object obj) {
      com.jalmetor.containers.ExpedientePreventivo scope = (com.jalmetor.containers.ExpedientePreventivo)obj;
      this.onCalculate(scope);
    }

    public abstract void onCalculate(com.jalmetor.containers.ExpedientePreventivo scope);

    public void setContent(String value) {this.content = value;}

    @Override
    public String toString() {return content;}
	}
}
