/*
 * Typed accessors for the "configuracion-encargo" form, which holds two date fields, a memo field
 * and a select field. Each field is looked up by form code plus field code on every call. Getters
 * read the field's value directly, and setters first fetch the field object through the matching
 * ...Field method. Nothing is cached, so each call goes through getField again.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Root;

public abstract class ConfiguracionEncargo<Schema extends ConfiguracionEncargo.Schema> extends BPINodeFormImpl<Schema, ConfiguracionEncargo.Operation, BPIBaseNode<?>> {
    List dummy;

    @DefinitionOperation(name = "configuracion-encargo")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            this.onCalculate((com.jalmetor.forms.ConfiguracionEncargo) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.forms.ConfiguracionEncargo scope);
    }

    public BPIFieldDate getFechaInicioField() {
        // Both codes must match the form definition, and the cast assumes the field is a date
        // field; otherwise it throws ClassCastException.
        return (BPIFieldDate) this.getField("configuracion-encargo", "fecha-inicio");
    }

    public DateTime getFechaInicio() {
        return ((BPIFieldDate) this.getField("configuracion-encargo", "fecha-inicio")).get();
    }

    public void setFechaInicio(DateTime value) {
        this.getFechaInicioField().set(value);
    }

    public BPIFieldDate getFechaFinLimiteField() {
        return (BPIFieldDate) this.getField("configuracion-encargo", "fecha-fin-limite");
    }

    public DateTime getFechaFinLimite() {
        // Repeats the lookup done in getFechaFinLimiteField inline, instead of calling that
        // method, before reading the date.
        return ((BPIFieldDate) this.getField("configuracion-encargo", "fecha-fin-limite")).get();
    }

    public void setFechaFinLimite(DateTime value) {
        this.getFechaFinLimiteField().set(value);
    }

    public BPIFieldMemo getObservacionesField() {
        return (BPIFieldMemo) this.getField("configuracion-encargo", "observaciones");
    }

    public String getObservaciones() {
        // Returns the memo field's value as a String; the cast assumes the field is defined as a
        // memo field.
        return ((BPIFieldMemo) this.getField("configuracion-encargo", "observaciones")).get();
    }

    public void setObservaciones(String value) {
        this.getObservacionesField().set(value);
    }

    public BPIFieldSelect getPrioridadField() {
        return (BPIFieldSelect) this.getField("configuracion-encargo", "prioridad");
    }

    public Term getPrioridad() {
        // A select field gives back a Term, not a plain string, and setPrioridad likewise takes a
        // Term.
        return ((BPIFieldSelect) this.getField("configuracion-encargo", "prioridad")).get();
    }

    public void setPrioridad(Term value) {
        this.getPrioridadField().set(value);
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            // Unknown operation names return silently. With no enum constants, the empty switch
            // below is never reached.
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }
}
