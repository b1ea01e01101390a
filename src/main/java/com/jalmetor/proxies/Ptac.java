/*
 * Declares an abstract document proxy over com.jalmetor.documents.Pt, typed by a Schema subtype,
 * by an Operation enum and by the FichaEncargoCo form. Its nested Schema maps the document's
 * fields to an XML element named schema through Simple XML annotations. Repeated rows (images,
 * corrective operations, efforts, consumables, spare parts and attached files) use small nested
 * classes held in lists. A Schema is set up by calculate, which runs the base calculation and then
 * hands the cast document to the abstract onCalculate hook. executeCommand turns a command name
 * into an Operation and switches on it.
 */
package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The bound names the nested class as Ptac.Schema, so subclasses must pair this proxy with a
 * schema derived from it.
 */
public abstract class Ptac<Schema extends Ptac.Schema> extends com.jalmetor.documents.Pt<Schema, Ptac.Operation , com.jalmetor.forms.FichaEncargoCo> {

  List dummy;

  
  
  /**
   * The annotation ties the enum to the operation definition named ptac.
   */
  @DefinitionOperation(name = "ptac")
  public static enum Operation {
    
    /**
     * No constants are declared, so Operation.valueOf rejects every non-null name.
     */
    ;
  }

  //---------------------------------------
  // Operations execute
  //---------------------------------------
  public void executeCommand(String op) {
    Operation operation = null;
    // valueOf needs an exact, case-sensitive constant name; an unknown command is dropped silently
    // by the catch below instead of reaching the switch.
    try { operation = Operation.valueOf(op); }    
    catch (IllegalArgumentException e) { return; }

    // Has no cases: with the enum empty, control never gets here for a non-null op, so a new
    // operation needs both a constant and a case.
    switch (operation) {

    }
  }


  /**
   * Simple XML writes and reads an instance of this class as an element named schema.
   */
  @Root(name="schema")
  public static abstract class Schema extends com.jalmetor.documents.Pt.Schema {

    protected String content;

    /**
     * Every element in this schema is optional (required = false), so a missing element leaves the
     * field at its initial value: null for objects, false for booleans and an empty list for list
     * fields.
     */
    @Element(name = "objeto-actuacion", required = false)
    protected org.monet.bpi.types.Term objetoActuacion;
    
    @Element(name = "responsable", required = false)
    protected String responsable;
    
    @Element(name = "fecha-inicio-real", required = false)
    protected DateTime fechaInicioReal;
    
    @Element(name = "fecha-fin-real", required = false)
    protected DateTime fechaFinReal;
    
    @Element(name = "codigo", required = false)
    protected String codigo;
    
    @Element(name = "id-incidencia", required = false)
    protected String idIncidencia;
    
    @Element(name = "tipo-incidencia", required = false)
    protected org.monet.bpi.types.Term tipoIncidencia;
    
    @Element(name = "observaciones-resultado", required = false)
    protected String observacionesResultado;
    
    /**
     * Being a primitive, a missing resultado element reads as false, and a false value cannot be
     * told apart from a missing one.
     */
    @Element(name = "resultado", required = false)
    protected boolean resultado;
    
    @Element(name = "imagen-resultado", required = false)
    protected org.monet.bpi.types.Picture imagenResultado;

    public org.monet.bpi.types.Term getObjetoActuacion() {
      return this.objetoActuacion;
    }
    public void setObjetoActuacion(org.monet.bpi.types.Term value) {
      this.objetoActuacion = value;
    }
    
    public String getResponsable() {
      return this.responsable;
    }
    public void setResponsable(String value) {
      this.responsable = value;
    }
    
    public DateTime getFechaInicioReal() {
      return this.fechaInicioReal;
    }
    public void setFechaInicioReal(DateTime value) {
      this.fechaInicioReal = value;
    }
    
    public DateTime getFechaFinReal() {
      return this.fechaFinReal;
    }
    public void setFechaFinReal(DateTime value) {
      this.fechaFinReal = value;
    }
    
    public String getCodigo() {
      return this.codigo;
    }
    public void setCodigo(String value) {
      this.codigo = value;
    }
    
    public String getIdIncidencia() {
      return this.idIncidencia;
    }
    public void setIdIncidencia(String value) {
      this.idIncidencia = value;
    }
    
    public org.monet.bpi.types.Term getTipoIncidencia() {
      return this.tipoIncidencia;
    }
    public void setTipoIncidencia(org.monet.bpi.types.Term value) {
      this.tipoIncidencia = value;
    }
    
    public String getObservacionesResultado() {
      return this.observacionesResultado;
    }
    public void setObservacionesResultado(String value) {
      this.observacionesResultado = value;
    }
    
    public boolean getResultado() {
      return this.resultado;
    }
    public void setResultado(boolean value) {
      this.resultado = value;
    }
    
    public org.monet.bpi.types.Picture getImagenResultado() {
      return this.imagenResultado;
    }
    public void setImagenResultado(org.monet.bpi.types.Picture value) {
      this.imagenResultado = value;
    }

/**
 * One entry of the anexo list, with two optional picture slots; either or both may be null.
 */
public static class Imagenes {

    @Element(name = "imagen1", required = false)
    protected org.monet.bpi.types.Picture imagen1;

    @Element(name = "imagen2", required = false)
    protected org.monet.bpi.types.Picture imagen2;

    public org.monet.bpi.types.Picture getImagen1() {
      return this.imagen1;
    }
    public void setImagen1(org.monet.bpi.types.Picture value) {
      this.imagen1 = value;
    }

    public org.monet.bpi.types.Picture getImagen2() {
      return this.imagen2;
    }
    public void setImagen2(org.monet.bpi.types.Picture value) {
      this.imagen2 = value;
    }

}

    /**
     * Starts as an empty list, so a new Schema returns an empty list rather than null until
     * setAnexo replaces it.
     */
    @ElementList(name = "anexo", required = false)
    protected ArrayList<Imagenes> anexo = new ArrayList<Imagenes>();
    
    /**
     * Each cost comes in a plain and a facturable pair; this class stores them as given and
     * derives none of them from the esfuerzos, consumibles or repuestos rows.
     */
    @Element(name = "calculo-coste", required = false)
    protected org.monet.bpi.types.Number calculoCoste;
    
    @Element(name = "calculo-coste-facturable", required = false)
    protected org.monet.bpi.types.Number calculoCosteFacturable;
    
    @Element(name = "coste-consumible", required = false)
    protected org.monet.bpi.types.Number costeConsumible;
    
    @Element(name = "coste-consumible-facturable", required = false)
    protected org.monet.bpi.types.Number costeConsumibleFacturable;
    
    @Element(name = "coste-repuesto", required = false)
    protected org.monet.bpi.types.Number costeRepuesto;
    
    @Element(name = "coste-repuesto-facturable", required = false)
    protected org.monet.bpi.types.Number costeRepuestoFacturable;
    
    @Element(name = "coste-esfuerzo", required = false)
    protected org.monet.bpi.types.Number costeEsfuerzo;
    
    @Element(name = "coste-esfuerzo-facturable", required = false)
    protected org.monet.bpi.types.Number costeEsfuerzoFacturable;

    /**
     * Returns the field itself, not a copy, so adding or removing entries changes the schema
     * directly.
     */
    public ArrayList<Imagenes> getAnexo() {
      return this.anexo;
    }
    /**
     * Replaces the list outright; passing null makes getAnexo return null afterwards.
     */
    public void setAnexo(ArrayList<Imagenes> value) {
      this.anexo = value;
    }
    
    public org.monet.bpi.types.Number getCalculoCoste() {
      return this.calculoCoste;
    }
    public void setCalculoCoste(org.monet.bpi.types.Number value) {
      this.calculoCoste = value;
    }
    
    public org.monet.bpi.types.Number getCalculoCosteFacturable() {
      return this.calculoCosteFacturable;
    }
    public void setCalculoCosteFacturable(org.monet.bpi.types.Number value) {
      this.calculoCosteFacturable = value;
    }
    
    public org.monet.bpi.types.Number getCosteConsumible() {
      return this.costeConsumible;
    }
    public void setCosteConsumible(org.monet.bpi.types.Number value) {
      this.costeConsumible = value;
    }
    
    public org.monet.bpi.types.Number getCosteConsumibleFacturable() {
      return this.costeConsumibleFacturable;
    }
    public void setCosteConsumibleFacturable(org.monet.bpi.types.Number value) {
      this.costeConsumibleFacturable = value;
    }
    
    public org.monet.bpi.types.Number getCosteRepuesto() {
      return this.costeRepuesto;
    }
    public void setCosteRepuesto(org.monet.bpi.types.Number value) {
      this.costeRepuesto = value;
    }
    
    public org.monet.bpi.types.Number getCosteRepuestoFacturable() {
      return this.costeRepuestoFacturable;
    }
    public void setCosteRepuestoFacturable(org.monet.bpi.types.Number value) {
      this.costeRepuestoFacturable = value;
    }
    
    public org.monet.bpi.types.Number getCosteEsfuerzo() {
      return this.costeEsfuerzo;
    }
    public void setCosteEsfuerzo(org.monet.bpi.types.Number value) {
      this.costeEsfuerzo = value;
    }
    
    public org.monet.bpi.types.Number getCosteEsfuerzoFacturable() {
      return this.costeEsfuerzoFacturable;
    }
    public void setCosteEsfuerzoFacturable(org.monet.bpi.types.Number value) {
      this.costeEsfuerzoFacturable = value;
    }

    /**
     * Attached result files, empty until filled or replaced; like the other lists, the getter
     * hands out the live list.
     */
    @ElementList(name = "adjuntos-resultado", required = false)
    protected ArrayList<File> adjuntosResultado = new ArrayList<File>();

    public ArrayList<File> getAdjuntosResultado() {
      return this.adjuntosResultado;
    }
    public void setAdjuntosResultado(ArrayList<File> value) {
      this.adjuntosResultado = value;
    }

/**
 * One row of operaciones-incidencia, pairing an operation term with the term of the object it acts
 * on; both are optional.
 */
public static class OperacionCorrectiva {

    @Element(name = "operacion", required = false)
    protected org.monet.bpi.types.Term operacion;

    @Element(name = "objeto-actuacion", required = false)
    protected org.monet.bpi.types.Term objetoActuacion;

    public org.monet.bpi.types.Term getOperacion() {
      return this.operacion;
    }
    public void setOperacion(org.monet.bpi.types.Term value) {
      this.operacion = value;
    }

    public org.monet.bpi.types.Term getObjetoActuacion() {
      return this.objetoActuacion;
    }
    public void setObjetoActuacion(org.monet.bpi.types.Term value) {
      this.objetoActuacion = value;
    }

}

    /**
     * Starts empty; entries are OperacionCorrectiva rows.
     */
    @ElementList(name = "operaciones-incidencia", required = false)
    protected ArrayList<OperacionCorrectiva> operacionesIncidencia = new ArrayList<OperacionCorrectiva>();

    public ArrayList<OperacionCorrectiva> getOperacionesIncidencia() {
      return this.operacionesIncidencia;
    }
    public void setOperacionesIncidencia(ArrayList<OperacionCorrectiva> value) {
      this.operacionesIncidencia = value;
    }

/**
 * One effort row: a name, a number of hours, a cost per hour and a billable flag. No product of
 * hours and rate is computed here.
 */
public static class Esfuerzo {

    @Element(name = "nombre", required = false)
    protected String nombre;

    @Element(name = "numero-horas", required = false)
    protected org.monet.bpi.types.Number numeroHoras;

    @Element(name = "coste-hora", required = false)
    protected org.monet.bpi.types.Number costeHora;

    /**
     * Primitive, so a missing element leaves the row non-billable (false).
     */
    @Element(name = "facturable-esfuerzo", required = false)
    protected boolean facturableEsfuerzo;

    public String getNombre() {
      return this.nombre;
    }
    public void setNombre(String value) {
      this.nombre = value;
    }

    public org.monet.bpi.types.Number getNumeroHoras() {
      return this.numeroHoras;
    }
    public void setNumeroHoras(org.monet.bpi.types.Number value) {
      this.numeroHoras = value;
    }

    public org.monet.bpi.types.Number getCosteHora() {
      return this.costeHora;
    }
    public void setCosteHora(org.monet.bpi.types.Number value) {
      this.costeHora = value;
    }

    public boolean getFacturableEsfuerzo() {
      return this.facturableEsfuerzo;
    }
    public void setFacturableEsfuerzo(boolean value) {
      this.facturableEsfuerzo = value;
    }

}

    @ElementList(name = "esfuerzos", required = false)
    protected ArrayList<Esfuerzo> esfuerzos = new ArrayList<Esfuerzo>();

    public ArrayList<Esfuerzo> getEsfuerzos() {
      return this.esfuerzos;
    }
    public void setEsfuerzos(ArrayList<Esfuerzo> value) {
      this.esfuerzos = value;
    }

/**
 * One consumable row: a name, a metric quantity, a unit cost and a billable flag that is false
 * when missing.
 */
public static class Consumible {

    @Element(name = "nombre", required = false)
    protected String nombre;

    @Element(name = "cantidad-metrica", required = false)
    protected org.monet.bpi.types.Number cantidadMetrica;

    @Element(name = "coste-unidad-consumible", required = false)
    protected org.monet.bpi.types.Number costeUnidadConsumible;

    @Element(name = "facturable-consumible", required = false)
    protected boolean facturableConsumible;

    public String getNombre() {
      return this.nombre;
    }
    public void setNombre(String value) {
      this.nombre = value;
    }

    public org.monet.bpi.types.Number getCantidadMetrica() {
      return this.cantidadMetrica;
    }
    public void setCantidadMetrica(org.monet.bpi.types.Number value) {
      this.cantidadMetrica = value;
    }

    public org.monet.bpi.types.Number getCosteUnidadConsumible() {
      return this.costeUnidadConsumible;
    }
    public void setCosteUnidadConsumible(org.monet.bpi.types.Number value) {
      this.costeUnidadConsumible = value;
    }

    public boolean getFacturableConsumible() {
      return this.facturableConsumible;
    }
    public void setFacturableConsumible(boolean value) {
      this.facturableConsumible = value;
    }

}

    /**
     * Starts empty; the live list is returned by getConsumibles.
     */
    @ElementList(name = "consumibles", required = false)
    protected ArrayList<Consumible> consumibles = new ArrayList<Consumible>();

    public ArrayList<Consumible> getConsumibles() {
      return this.consumibles;
    }
    public void setConsumibles(ArrayList<Consumible> value) {
      this.consumibles = value;
    }

/**
 * One spare-part row: a name, a unit quantity, a unit cost and a billable flag that is false when
 * missing.
 */
public static class Repuesto {

    @Element(name = "nombre", required = false)
    protected String nombre;

    @Element(name = "cantidad-unidad", required = false)
    protected org.monet.bpi.types.Number cantidadUnidad;

    @Element(name = "coste-unidad-repuesto", required = false)
    protected org.monet.bpi.types.Number costeUnidadRepuesto;

    @Element(name = "facturable-repuesto", required = false)
    protected boolean facturableRepuesto;

    public String getNombre() {
      return this.nombre;
    }
    public void setNombre(String value) {
      this.nombre = value;
    }

    public org.monet.bpi.types.Number getCantidadUnidad() {
      return this.cantidadUnidad;
    }
    public void setCantidadUnidad(org.monet.bpi.types.Number value) {
      this.cantidadUnidad = value;
    }

    public org.monet.bpi.types.Number getCosteUnidadRepuesto() {
      return this.costeUnidadRepuesto;
    }
    public void setCosteUnidadRepuesto(org.monet.bpi.types.Number value) {
      this.costeUnidadRepuesto = value;
    }

    public boolean getFacturableRepuesto() {
      return this.facturableRepuesto;
    }
    public void setFacturableRepuesto(boolean value) {
      this.facturableRepuesto = value;
    }

}

    /**
     * Starts empty; setRepuestos may swap in another list, including null.
     */
    @ElementList(name = "repuestos", required = false)
    protected ArrayList<Repuesto> repuestos = new ArrayList<Repuesto>();

    public ArrayList<Repuesto> getRepuestos() {
      return this.repuestos;
    }
    public void setRepuestos(ArrayList<Repuesto> value) {
      this.repuestos = value;
    }

    /**
     * The base Pt.Schema calculation runs first, so onCalculate sees the schema in whatever state
     * that step leaves it.
     */
    @Override
    public void calculate(Object obj) {
      super.calculate(obj);
      // The argument must be a com.jalmetor.documents.Ptac; any other object throws
      // ClassCastException before onCalculate is reached.
      com.jalmetor.documents.Ptac scope = (com.jalmetor.documents.Ptac) obj;
      this.onCalculate(scope);
    }

    /**
     * Stores the raw text as given; nothing parses it into the annotated fields.
     */
    @Override
    public void setContent(String content) {
      this.content = content;
    }
    
    /**
     * Returns the stored content, which is null until setContent has been called.
     */
    @Override
    public String toString() {
      return this.content;
    }
    
  /**
   * Each concrete schema must implement this hook; within this class it is called only from
   * calculate, with the document already cast.
   */
  public abstract void onCalculate(com.jalmetor.documents.Ptac scope);
  }
}
