/*
 * Proxy for a "componente" container whose parent is com.jalmetor.collections.Componentes. The
 * second type parameter sets the return type of the generic ficha-componente child. The
 * constructor registers that child's dynamic name so that getGenericoFichaComponente can resolve
 * it and fetch the child node.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class Componente<Schema extends BPISchema, GenericoFichaComponente extends FichaComponente> extends BPINodeContainerImpl<Schema, Componente.Operation, com.jalmetor.collections.Componentes> {
    List dummy;

    @DefinitionOperation(name = "componente")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            this.onCalculate((com.jalmetor.containers.Componente) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.containers.Componente scope);
    }

    public Componente() {
        // The key here must stay identical to the string resolved in getGenericoFichaComponente
        // for this registration to apply.
        this.setDynamicName("generico.ficha-componente", "generico.ficha-componente");
    }

    public <T extends GenericoFichaComponente> T getGenericoFichaComponente() {
        // An unchecked cast to the caller's type parameter; the child node's real type is not
        // checked at this point.
        return (T) getChildNode(this.resolve("generico.ficha-componente"));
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
