/*
 * Base for the container node that holds the Instalaciones child. It registers "instalaciones" as
 * a dynamic name, and the getter resolves that same name. getInstance looks the node up by
 * "inventario" through BPINodeService. Operation has no constants, so executeCommand returns
 * before its switch, and the Schema just casts the scope and hands it to onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.java.BPINodeContainerImpl;

public abstract class Inventario<Schema extends Inventario.Schema> extends BPINodeContainerImpl<Schema, Inventario.Operation, BPIBaseNode<?>> {

  List dummy;

  public void executeCommand(String operationName) {
    Operation operation;
    try {
      operation = Operation.valueOf(operationName);
    } catch (IllegalArgumentException exception) {
      return;
    }

    switch(operation) {
      default: break;
    }
  }

  public Inventario() {
    this.setDynamicName("instalaciones", "instalaciones");
  }

  public static com.jalmetor.containers.Inventario getInstance() {
    // The located node is cast to containers.Inventario, so a node of any other type under
    // "inventario" throws ClassCastException here.
    return (com.jalmetor.containers.Inventario) BPINodeService.getInstance().locate("inventario");
  }

  public <T extends Instalaciones> T getInstalaciones() {
    // The child is resolved by the same name registered in the constructor, and the caller's T is
    // unchecked.
    return ((T) this.getChildNode(this.resolve("instalaciones")));
  }

  @org.monet.bpi.java.annotations.DefinitionOperation(name = "inventario")
  public enum Operation {


  }

  @org.simpleframework.xml.Root(name = "schema")
  public abstract static class Schema implements org.monet.bpi.BPISchema {

    protected String content;

    /**
     * scope must be a com.jalmetor.containers.Inventario, or the cast throws ClassCastException.
     */
    public void calculate(Object scope) {
      com.jalmetor.containers.Inventario BPIScope = (com.jalmetor.containers.Inventario) scope;

      this.onCalculate(BPIScope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    public abstract void onCalculate(com.jalmetor.containers.Inventario scope);

  }

}
