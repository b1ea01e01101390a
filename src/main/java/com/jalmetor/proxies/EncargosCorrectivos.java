/*
 * Typed access to a collection of corrective assignments. The constructor registers three dynamic
 * names, and each add method resolves one of them and adds a new child node, cast to the subtype
 * the caller asks for. Commands go through executeCommand. The nested Schema runs the parent
 * schema's calculation first, then hands the cast scope to the abstract onCalculate hook.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class EncargosCorrectivos<Schema extends EncargosCorrectivos.Schema> extends com.jalmetor.collections.Encargos<Schema, EncargosCorrectivos.Operation, com.jalmetor.containers.ExpedienteCorrectivo, ReferenciaEncargo> {
  List dummy;


  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    // Operation declares no constants, so any non-null name throws here and the method returns
    // without acting.
    try {operation = Operation.valueOf(op);}
    catch(IllegalArgumentException ex) {return;}
    switch (operation) {
      default:break;
    }
  }

  public EncargosCorrectivos() {
    setDynamicName("encargo-v", "encargo-v");
    setDynamicName("encargo-co", "encargo-co");
    setDynamicName("encargo-ci", "encargo-ci");
  }

  public <T extends EncargoV> T addEncargoV() {
    // The cast is unchecked: a T narrower than EncargoV is only checked where the caller assigns
    // the result.
    return (T)addNode(resolve("encargo-v"));
  }

  public <T extends EncargoCo> T addEncargoCo() {
    return (T)addNode(resolve("encargo-co"));
  }

  public <T extends EncargoCi> T addEncargoCi() {
    return (T)addNode(resolve("encargo-ci"));
  }

  @DefinitionOperation(name = "encargos-correctivos")
  public enum Operation {
  }

  @Root(name = "schema")
  public static abstract class Schema extends com.jalmetor.collections.Encargos.Schema {

    protected String content;

    public void calculate(Object obj) {
      super.calculate(obj);
      com.jalmetor.collections.EncargosCorrectivos scope = (com.jalmetor.collections.EncargosCorrectivos)obj;
      this.onCalculate(scope);
    }

    public abstract void onCalculate(com.jalmetor.collections.EncargosCorrectivos scope);

    public void setContent(String value) {this.content = value;}

    @Override
    public String toString() {return content;}
	}
}
