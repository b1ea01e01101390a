/*
 * Typed proxy for a container node with two named children, a record node and a components node,
 * built on the containers ObjetoActuacion base. The constructor registers both names, and each
 * getter resolves its name and casts the child node to the type the caller asks for. The nested
 * Schema runs the parent schema's calculation before its own onCalculate hook, and keeps raw
 * content for toString.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class LugarActuacion<Schema extends LugarActuacion.Schema> extends com.jalmetor.containers.ObjetoActuacion<Schema, LugarActuacion.Operation, com.jalmetor.collections.LugaresActuacion> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @DefinitionOperation(name = "lugar-actuacion")
  public enum Operation {}

  /**
   * Each name is registered under itself, and the getters pass these same keys to resolve.
   */
  public LugarActuacion() {
    this.setDynamicName("ficha-lugar-actuacion", "ficha-lugar-actuacion");
    this.setDynamicName("componentes", "componentes");
  }

  @SuppressWarnings("unchecked")
  public <T extends FichaLugarActuacion> T getFichaLugarActuacion() {
    // The cast is unchecked, so a child of another type fails with ClassCastException where the
    // caller uses it.
    return (T) this.getChildNode(this.resolve("ficha-lugar-actuacion"));
  }
  @SuppressWarnings("unchecked")
  public <T extends Componentes> T getComponentes() {
    return (T) this.getChildNode(this.resolve("componentes"));
  }

  public void executeCommand(String op) {
    Operation operation = null;
    try {
      // Operation has no constants, so valueOf rejects every non-null name and the method returns
      // here without reaching the switch.
      operation = Operation.valueOf(op);
    } catch(IllegalArgumentException ex) {
      return;
    }
    switch (operation) {
    }
  }
 
@Root(name = "schema")
  public static abstract class Schema extends com.jalmetor.containers.ObjetoActuacion.Schema {
    protected String content;

    @Override
    public void calculate(Object obj) {
      // The parent calculation comes first, so onCalculate sees its effects.
      super.calculate(obj);
      com.jalmetor.containers.LugarActuacion scope = (com.jalmetor.containers.LugarActuacion) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.containers.LugarActuacion scope);

    @Override
    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
