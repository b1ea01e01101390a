/*
 * Typed access to a corrective case file held in an ArchivoExpedientes collection. The constructor
 * registers the names of its two children, and the getters resolve those names to fetch the card
 * and the assignment collection. The nested Schema casts the object it is given and passes it to
 * the abstract onCalculate hook, adding no values of its own.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class ExpedienteCorrectivo<Schema extends ExpedienteCorrectivo.Schema> extends BPINodeContainerImpl<Schema, ExpedienteCorrectivo.Operation, com.jalmetor.collections.ArchivoExpedientes> {
  List dummy;


  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    // With no constants in Operation, every non-null command name is rejected here and ignored.
    try {operation = Operation.valueOf(op);}
    catch(IllegalArgumentException ex) {return;}
    switch (operation) {
      default:break;
    }
  }

  public ExpedienteCorrectivo() {
    setDynamicName("ficha-expediente-correctivo", "ficha-expediente-correctivo");
    setDynamicName("encargos-correctivos", "encargos-correctivos");
  }

  public <T extends FichaExpedienteCorrectivo> T getFichaExpedienteCorrectivo() {
    // Resolves the key registered in the constructor, so both strings must stay identical.
    return (T)getChildNode(resolve("ficha-expediente-correctivo"));
  }

  public <T extends EncargosCorrectivos> T getEncargosCorrectivos() {
    return (T)getChildNode(resolve("encargos-correctivos"));
  }

  @DefinitionOperation(name = "expediente-correctivo")
  public enum Operation {
  }

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {

    protected String content;

    public void calculate(Object obj) {
      com.jalmetor.containers.ExpedienteCorrectivo scope = (com.jalmetor.containers.ExpedienteCorrectivo)obj;
      this.onCalculate(scope);
    }

    public abstract void onCalculate(com.jalmetor.containers.ExpedienteCorrectivo scope);

    public void setContent(String value) {this.content = value;}

    @Override
    public String toString() {return content;}
	}
}
