/*
 * Proxy for the "componentes" collection, whose parent is a LugarActuacion container and whose
 * items are ReferenciaComponente. It creates new componente nodes. The constructor registers the
 * "componente" name before addComponente resolves it. Commands are matched against an Operation
 * enum that has no constants.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class Componentes<Schema extends Componentes.Schema> extends BPINodeCollectionImpl<Schema, Componentes.Operation, com.jalmetor.containers.LugarActuacion, ReferenciaComponente> {
    List dummy;

    @DefinitionOperation(name = "componentes")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            // Casts the scope to the concrete collection class; any other type throws
            // ClassCastException.
            this.onCalculate((com.jalmetor.collections.Componentes) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.collections.Componentes scope);
    }

    public Componentes() {
        this.setDynamicName("componente", "componente");
    }

    public <T extends Componente> T addComponente() {
        // addNode receives the resolved name. The result is cast through Object to the caller's
        // type parameter, an unchecked cast that is only checked where the value is used.
        return (T) (Object) addNode(this.resolve("componente"));
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }
}
