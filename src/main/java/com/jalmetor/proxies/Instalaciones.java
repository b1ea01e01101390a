/*
 * Base for a collection node that registers the dynamic name "instalacion" and adds new
 * Instalacion nodes under it. Its operation enum has no constants, so commands are never
 * dispatched. Its Schema only casts the scope to the collections Instalaciones type and hands it
 * to onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.java.BPINodeCollectionImpl;

public abstract class Instalaciones<Schema extends com.jalmetor.proxies.Instalaciones.Schema> extends BPINodeCollectionImpl<Schema, Instalaciones.Operation, com.jalmetor.containers.Inventario, com.jalmetor.proxies.ReferenciaInstalacion> {

  List dummy;

  public void executeCommand(String operationName) {
    Operation operation;
    try {
      operation = Operation.valueOf(operationName);
    } catch (IllegalArgumentException exception) {
      // With an empty Operation enum, every non-null name throws here, so the switch below is
      // never reached.
      return;
    }

    switch(operation) {
      default: break;
    }
  }

  public Instalaciones() {
    this.setDynamicName("instalacion", "instalacion");
  }

  public <T extends Instalacion> T addInstalacion() {
    // The result of addNode is cast through Object to the caller's chosen T, unchecked. A caller
    // expecting a different Instalacion subtype fails only when it uses the result.
    return ((T) ((Object) this.addNode(this.resolve("instalacion"))));
  }

  @org.monet.bpi.java.annotations.DefinitionOperation(name = "instalaciones")
  public enum Operation {


  }

  @org.simpleframework.xml.Root(name = "schema")
  public abstract static class Schema implements org.monet.bpi.BPISchema {

    protected String content;

    /**
     * scope must be a com.jalmetor.collections.Instalaciones, or the cast throws
     * ClassCastException.
     */
    public void calculate(Object scope) {
      com.jalmetor.collections.Instalaciones BPIScope = (com.jalmetor.collections.Instalaciones) scope;

      this.onCalculate(BPIScope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    public abstract void onCalculate(com.jalmetor.collections.Instalaciones scope);

  }

}
