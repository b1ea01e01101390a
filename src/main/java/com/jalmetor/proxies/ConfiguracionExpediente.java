/*
 * Typed access to the "configuracion-expediente" form, which exposes one select field, prioridad,
 * as a Term. The getter and setter look the field up by form code and field code on each call.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Root;

public abstract class ConfiguracionExpediente<Schema extends ConfiguracionExpediente.Schema> extends BPINodeFormImpl<Schema, ConfiguracionExpediente.Operation, BPIBaseNode<?>> {
    List dummy;

    @DefinitionOperation(name = "configuracion-expediente")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            this.onCalculate((com.jalmetor.forms.ConfiguracionExpediente) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.forms.ConfiguracionExpediente scope);
    }

    public BPIFieldSelect getPrioridadField() {
        // Both codes must match the form definition, and the field must be a select field for this
        // cast to succeed.
        return (BPIFieldSelect) this.getField("configuracion-expediente", "prioridad");
    }

    public Term getPrioridad() {
        return ((BPIFieldSelect) this.getField("configuracion-expediente", "prioridad")).get();
    }

    public void setPrioridad(Term value) {
        // Setting goes through getPrioridadField, so each set does a fresh field lookup before
        // assigning the Term.
        this.getPrioridadField().set(value);
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            // valueOf rejects every name because Operation has no constants, so the command
            // returns here; a null name throws NullPointerException instead.
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }
}
