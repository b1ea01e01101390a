/*
 * Base for a node extending ObjetoActuacion that registers three dynamic names in its constructor.
 * Three generic getters fetch the matching child nodes by those same names. Its operation enum has
 * no constants, so executeCommand never reaches its switch. Its Schema calls the parent schema's
 * calculate first, then casts the scope to containers.Instalacion and calls the subclass hook.
 */
package com.jalmetor.proxies;

import java.util.List;

public abstract class Instalacion<Schema extends org.monet.bpi.BPISchema, GenericoFichaInstalacion extends com.jalmetor.proxies.FichaInstalacion> extends com.jalmetor.containers.ObjetoActuacion<Schema, Instalacion.Operation, com.jalmetor.collections.Instalaciones> {

  List dummy;

  public void executeCommand(String operationName) {
    Operation operation;
    try {
      operation = Operation.valueOf(operationName);
    } catch (IllegalArgumentException exception) {
      // Operation declares no constants, so valueOf throws for every non-null name and the method
      // always returns here.
      return;
    }

    switch(operation) {
      default: break;
    }
  }

  public Instalacion() {
    // Each key is registered with itself as the value. The getters below resolve these same
    // strings, so renaming one requires renaming both.
    this.setDynamicName("generico.ficha-instalacion", "generico.ficha-instalacion");
    this.setDynamicName("historial", "historial");
    this.setDynamicName("componentes", "componentes");
  }

  public <T extends GenericoFichaInstalacion> T getGenericoFichaInstalacion() {
    // The cast to T is unchecked: the caller chooses T, and a mismatch surfaces as
    // ClassCastException only where the result is used as that type.
    return ((T) this.getChildNode(this.resolve("generico.ficha-instalacion")));
  }

  public <T extends Historial> T getHistorial() {
    return ((T) this.getChildNode(this.resolve("historial")));
  }

  public <T extends Componentes> T getComponentes() {
    return ((T) this.getChildNode(this.resolve("componentes")));
  }

  @org.monet.bpi.java.annotations.DefinitionOperation(name = "instalacion")
  public enum Operation {


  }

  @org.simpleframework.xml.Root(name = "schema")
  public abstract static class Schema extends com.jalmetor.containers.ObjetoActuacion.Schema {

    protected String content;

    @Override
    public void calculate(Object scope) {
      // The parent's calculate runs before the cast and before onCalculate, so whatever the parent
      // does is finished before the subclass hook sees the scope.
      super.calculate(scope);
      com.jalmetor.containers.Instalacion BPIScope = (com.jalmetor.containers.Instalacion) scope;

      this.onCalculate(BPIScope);
    }

    @Override
    public void setContent(String content) {
      // setContent and toString both override the parent and use this class's own content field,
      // so they stay paired with each other.
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    public abstract void onCalculate(com.jalmetor.containers.Instalacion scope);

  }

}
