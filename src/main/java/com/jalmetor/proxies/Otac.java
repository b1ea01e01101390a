/*
 * Typed proxy for a document owned by a FichaEncargoCo form, built on the documents Ot base, whose
 * Schema describes the document's XML fields: code, terms, dates, text, pictures and two lists.
 * Simple XML binds each field to an optional element inside a root named schema, and the nested
 * Imagenes class gives the shape of each anexo entry. calculate runs the parent schema's
 * calculation first and then this level's onCalculate, so a subclass sees what the parent step
 * did. No operations are declared.
 */
package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public abstract class Otac<Schema extends Otac.Schema> extends com.jalmetor.documents.Ot<Schema, Otac.Operation, com.jalmetor.forms.FichaEncargoCo> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @DefinitionOperation(name = "otac")
  public enum Operation {}

  public void executeCommand(String op) {
    Operation operation = null;
    try {
      // Operation has no constants, so every non-null op is rejected here and the method returns;
      // a null op throws NullPointerException.
      operation = Operation.valueOf(op);
    } catch(IllegalArgumentException ex) {
      return;
    }
    switch (operation) {
    }
  }
 
@Root(name = "schema")
  public static abstract class Schema extends com.jalmetor.documents.Ot.Schema {
    /**
     * setContent and toString below read and write this field, not any field of the same name in a
     * parent schema.
     */
    protected String content;

    @Element(name = "codigo", required = false)
    protected String codigo;

    public String getCodigo() {
      return codigo;
    }

    public void setCodigo(String value) {
      codigo = value;
    }

    @Element(name = "objeto-actuacion", required = false)
    protected Term objetoActuacion;

    public Term getObjetoActuacion() {
      return objetoActuacion;
    }

    public void setObjetoActuacion(Term value) {
      objetoActuacion = value;
    }

    @Element(name = "prioridad", required = false)
    protected Term prioridad;

    public Term getPrioridad() {
      return prioridad;
    }

    public void setPrioridad(Term value) {
      prioridad = value;
    }

    @Element(name = "fecha-inicio", required = false)
    protected DateTime fechaInicio;

    public DateTime getFechaInicio() {
      return fechaInicio;
    }

    public void setFechaInicio(DateTime value) {
      fechaInicio = value;
    }

    @Element(name = "fecha-fin-limite", required = false)
    protected DateTime fechaFinLimite;

    public DateTime getFechaFinLimite() {
      return fechaFinLimite;
    }

    public void setFechaFinLimite(DateTime value) {
      fechaFinLimite = value;
    }

    @Element(name = "observaciones", required = false)
    protected String observaciones;

    public String getObservaciones() {
      return observaciones;
    }

    public void setObservaciones(String value) {
      observaciones = value;
    }

    @Element(name = "id-incidencia", required = false)
    protected String idIncidencia;

    public String getIdIncidencia() {
      return idIncidencia;
    }

    public void setIdIncidencia(String value) {
      idIncidencia = value;
    }

    @Element(name = "origen", required = false)
    protected Term origen;

    public Term getOrigen() {
      return origen;
    }

    public void setOrigen(Term value) {
      origen = value;
    }

    @Element(name = "fecha-incidencia", required = false)
    protected DateTime fechaIncidencia;

    public DateTime getFechaIncidencia() {
      return fechaIncidencia;
    }

    public void setFechaIncidencia(DateTime value) {
      fechaIncidencia = value;
    }

    @Element(name = "tipo-incidencia", required = false)
    protected Term tipoIncidencia;

    public Term getTipoIncidencia() {
      return tipoIncidencia;
    }

    public void setTipoIncidencia(Term value) {
      tipoIncidencia = value;
    }

    @Element(name = "descripcion", required = false)
    protected String descripcion;

    public String getDescripcion() {
      return descripcion;
    }

    public void setDescripcion(String value) {
      descripcion = value;
    }

    @Element(name = "imagen-incidencia", required = false)
    protected Picture imagenIncidencia;

    public Picture getImagenIncidencia() {
      return imagenIncidencia;
    }

    public void setImagenIncidencia(Picture value) {
      imagenIncidencia = value;
    }

    /**
     * Each anexo entry holds up to two pictures, and either may be absent.
     */
    public static class Imagenes {
      @Element(name = "imagen1", required = false)
      protected Picture imagen1;

      public Picture getImagen1() {
        return imagen1;
      }

      public void setImagen1(Picture value) {
        imagen1 = value;
      }

      @Element(name = "imagen2", required = false)
      protected Picture imagen2;

      public Picture getImagen2() {
        return imagen2;
      }

      public void setImagen2(Picture value) {
        imagen2 = value;
      }
    }

    @ElementList(name = "anexo", required = false)
    protected ArrayList<Imagenes> anexo = new ArrayList<Imagenes>();

    public ArrayList<Imagenes> getAnexo() {
      return anexo;
    }

    public void setAnexo(ArrayList<Imagenes> value) {
      anexo = value;
    }

    @ElementList(name = "adjuntos-incidencia", required = false)
    protected ArrayList<File> adjuntosIncidencia = new ArrayList<File>();

    public ArrayList<File> getAdjuntosIncidencia() {
      return adjuntosIncidencia;
    }

    public void setAdjuntosIncidencia(ArrayList<File> value) {
      adjuntosIncidencia = value;
    }

    public void calculate(Object obj) {
      // The parent step runs first. A target that is not the documents Otac class then throws
      // ClassCastException before onCalculate.
      super.calculate(obj);
      com.jalmetor.documents.Otac scope = (com.jalmetor.documents.Otac) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.documents.Otac scope);

    /**
     * toString returns what was last passed here, or null if nothing was.
     */
    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
