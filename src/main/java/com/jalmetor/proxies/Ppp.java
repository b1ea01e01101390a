/*
 * Ppp is a document proxy whose nested Schema uses Simple XML annotations to map XML to a code, an
 * estimated completion date and a list of Actuacion entries, each with a term, a checklist and
 * notes. Calculation runs the superclass calculate first and then this schema's abstract
 * onCalculate on the same object. Commands are dropped because Operation declares no constants.
 */
package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.CheckList;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
public abstract class Ppp<Schema extends Ppp.Schema> extends com.jalmetor.documents.Pt<Schema, Ppp.Operation, BPIBaseNode<?>> {

  List dummy;

  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    // Operation has no constants, so valueOf rejects every non-null string and the method returns
    // at the catch. A null op throws NullPointerException from valueOf instead, and that is not
    // caught.
    try {
      operation = Operation.valueOf(op);
    }
    catch(IllegalArgumentException ex) {
      return;
    }

    switch(operation) {

    }
  }

  @DefinitionOperation(name="ppp")
  public static enum Operation {

  }

  @Root(name = "schema")
  public static abstract class Schema extends com.jalmetor.documents.Pt.Schema {

    /**
     * It has no annotation, so it sits outside the XML mapping. Only setContent fills it, and
     * toString returns it, which is null until it is set.
     */
    protected String content;

    /**
     * With required = false, a document without a codigo element still loads and leaves this field
     * null.
     */
    @Element(name = "codigo", required = false)
    protected String codigo;

    @Element(name = "fecha-realizacion-estimada", required = false)
    protected DateTime fechaRealizacionEstimada;

    public String getCodigo() {
      return this.codigo;
    }
    public void setCodigo(String value) {
      this.codigo = value;
    }

    public DateTime getFechaRealizacionEstimada() {
      return this.fechaRealizacionEstimada;
    }
    public void setFechaRealizacionEstimada(DateTime value) {
      this.fechaRealizacionEstimada = value;
    }

    /**
     * Entry type for the objetosActuacion list. nombre holds a Term and operaciones holds a
     * CheckList, and both are optional in the same way as codigo.
     */
    public static class Actuacion {

      @Element(name = "nombre", required = false)
      protected Term nombre;

      @Element(name = "operaciones", required = false)
      protected CheckList operaciones;

      @Element(name = "observaciones", required = false)
      protected String observaciones;

      public Term getNombre() {
        return this.nombre;
      }
      public void setNombre(Term value) {
        this.nombre = value;
      }

      public CheckList getOperaciones() {
        return this.operaciones;
      }
      public void setOperaciones(CheckList value) {
        this.operaciones = value;
      }

      public String getObservaciones() {
        return this.observaciones;
      }
      public void setObservaciones(String value) {
        this.observaciones = value;
      }

    }

    /**
     * The list starts empty, so a schema made with new returns an empty list rather than null. The
     * getter hands out this live list, so changes made through it change the schema.
     */
    @ElementList(name = "objetos-actuacion", required = false)
    protected ArrayList<Actuacion> objetosActuacion = new ArrayList<Actuacion>();

    public ArrayList<Actuacion> getObjetosActuacion() {
      return this.objetosActuacion;
    }
    public void setObjetosActuacion(ArrayList<Actuacion> value) {
      this.objetosActuacion = value;
    }

    @Override
    public void calculate(Object obj) {
      super.calculate(obj);
      // Throws ClassCastException unless obj is a com.jalmetor.documents.Ppp; super.calculate runs
      // first, so Pt's onCalculate sees the document before this one does.
      com.jalmetor.documents.Ppp scope = (com.jalmetor.documents.Ppp) obj;
      this.onCalculate(scope);
    }

    @Override
    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    abstract public void onCalculate(com.jalmetor.documents.Ppp scope);

  }

}
