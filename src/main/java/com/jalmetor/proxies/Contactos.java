/*
 * Collection node of Contacto forms, owned by a Proveedor container, whose items are exposed as
 * ReferenciaContacto. addContacto creates a new item under the dynamic name "contacto" registered
 * in the constructor. Schema only passes the collection node to a subclass hook during calculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

@SuppressWarnings({ "unused","unchecked"})
public abstract class Contactos<Schema extends Contactos.Schema> extends BPINodeCollectionImpl<Schema, Contactos.Operation, com.jalmetor.containers.Proveedor, ReferenciaContacto> {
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

  @DefinitionOperation(name = "contactos")
  public static enum Operation {
  }

  public Contactos() {
    this.setDynamicName("contacto", "contacto");
  }

  @Root(name="schema")
  abstract public static class Schema implements BPISchema {

    protected String content;

    @Override
    public void calculate(Object scope) {
      com.jalmetor.collections.Contactos node = (com.jalmetor.collections.Contactos) scope;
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

    public abstract void onCalculate(com.jalmetor.collections.Contactos node);
  }

  // The cast to T erases to its Contacto bound, so a created node that is not a Contacto fails
  // here, while a wrong subtype chosen as T fails only at the caller's assignment.
  public <T extends com.jalmetor.proxies.Contacto> T addContacto() {
    return (T)this.addNode(this.resolve("contacto"));
  }

}
