/*
 * Container node reached through a static lookup by name, holding one child node registered as
 * "componentes". getInstance asks the platform's BPINodeService singleton to locate the node
 * "contenedor-plantillas-componentes", and getComponentes resolves the dynamic name set in the
 * constructor to fetch that child. Schema passes the container to a subclass hook during
 * calculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

@SuppressWarnings({ "unused","unchecked"})
public abstract class ContenedorPlantillasComponentes<Schema extends ContenedorPlantillasComponentes.Schema> extends BPINodeContainerImpl<Schema, ContenedorPlantillasComponentes.Operation, BPIBaseNode<?>> {
  List dummy;

  @Override
  public void executeCommand(String cmd) {
    Operation operation = null;
    try {
        operation = Operation.valueOf(cmd);
    } catch(IllegalArgumentException ex) { return; }

    switch(operation) {
    }
  }

  @DefinitionOperation(name = "contenedor-plantillas-componentes")
  public static enum Operation {
  }

  public ContenedorPlantillasComponentes() {
    this.setDynamicName("componentes", "componentes");
  }

  public static com.jalmetor.containers.ContenedorPlantillasComponentes getInstance() {
    // The located node is cast to the concrete subclass in com.jalmetor.containers, so the node
    // registered under that name must be of that type or the cast throws ClassCastException.
    return (com.jalmetor.containers.ContenedorPlantillasComponentes) BPINodeService.getInstance().locate("contenedor-plantillas-componentes");
  }

  @Root(name="schema")
  abstract public static class Schema implements BPISchema {

    protected String content;

    @Override
    public void calculate(Object scope) {
      com.jalmetor.containers.ContenedorPlantillasComponentes node = (com.jalmetor.containers.ContenedorPlantillasComponentes) scope;
      this.onCalculate(node);
    }

    @Override
    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    public abstract void onCalculate(com.jalmetor.containers.ContenedorPlantillasComponentes node);
  }

  // The caller chooses T; the cast is checked only against the Componentes bound, so a wrong
  // subtype fails where the result is assigned.
  public <T extends com.jalmetor.proxies.Componentes> T getComponentes() {
    return (T)this.getChildNode(this.resolve("componentes"));
  }

}
