/*
 * Container for "encargo-ci", owned by the EncargosCorrectivos collection. The constructor
 * registers the child name "ficha-encargo-ci", which getFichaEncargoCi resolves and looks up with
 * getChildNode. Its schema runs the parent schema's calculation first, then its own onCalculate
 * with the scope cast to EncargoCi. The Operation enum is empty, so executeCommand returns on
 * every non-null command without acting.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class EncargoCi<Schema extends EncargoCi.Schema> 
    extends com.jalmetor.containers.Encargo<Schema, EncargoCi.Operation, com.jalmetor.collections.EncargosCorrectivos> {
  @SuppressWarnings("unused")
  List dummy;

  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    try {
      operation = Operation.valueOf(op);
    } catch (IllegalArgumentException ex) {
      return;
    }
    
    switch (operation) {
    }    
  }

  
  public EncargoCi(){
    super();
    setDynamicName("ficha-encargo-ci", "ficha-encargo-ci");
  }

  
  @SuppressWarnings("unchecked")
  public <T extends FichaEncargoCi> T getFichaEncargoCi(){
    // Unchecked cast: a T that does not match the child node found under the resolved name fails
    // at the caller's assignment.
    return (T) (getChildNode(resolve("ficha-encargo-ci")));
  }

  
  

  @DefinitionOperation(name = "encargo-ci")
  public static enum Operation {
    
  };

  @Root(name = "schema")
  public static abstract class Schema extends com.jalmetor.containers.Encargo.Schema {
	  
    protected String content;
    
    public void calculate(Object obj) {
      // Order matters here: the parent schema's calculate runs first, and only then is the
      // EncargoCi-specific hook called.
      super.calculate(obj);
      com.jalmetor.containers.EncargoCi scope = (com.jalmetor.containers.EncargoCi) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() { return this.content; }
    
    public abstract void onCalculate(com.jalmetor.containers.EncargoCi scope);    
  }
}
