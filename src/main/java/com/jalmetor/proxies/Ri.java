/*
 * Base class for the "ri" document, whose Schema maps a flat set of XML child elements onto typed
 * fields through Simple XML. These include service, responsible person, real start and end dates,
 * code, incident id and type, and a result with notes, picture and resolution. Schema.calculate
 * casts the scope to the concrete document class and passes it to an abstract onCalculate hook.
 * The document's Operation enum has no constants, so executeCommand never dispatches anything.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeDocumentImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
public abstract class Ri<Schema extends Ri.Schema> extends BPINodeDocumentImpl<Schema, Ri.Operation, BPIBaseNode<?>>{
  
  List dummy;

  /**
   * Looks the operation up by exact constant name; a name that matches no constant makes valueOf
   * throw IllegalArgumentException, which ends the method quietly. A null name instead throws
   * NullPointerException, which is not caught here. Since Operation is empty, each non-null string
   * takes the early return.
   */
  public void executeCommand(String operation) {
    Operation o = null;
    try
    {
    	o = Operation.valueOf(operation);
    }
    catch(IllegalArgumentException ex)
    {
    	return;
    }
    
    // No operations are defined for this document
    switch (o) {
    }
    
  }
  
  
  /**
   * Every field below is optional (required = false), so a missing element leaves the field at its
   * Java default: null for objects, false for the boolean.
   */
  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
    
    /**
     * Carries no Simple XML annotation, so it is not bound from the XML elements; it is filled
     * only through setContent.
     */
    protected String content;
    

    @Element(name = "servicio", required = false)
    protected String servicio;
    
    @Element(name = "objeto-actuacion", required = false)
    protected Term objetoActuacion;
    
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
    protected Term tipoIncidencia;
    
    @Element(name = "observaciones-resultado", required = false)
    protected String observacionesResultado;
    
    /**
     * A primitive boolean, so an absent "resultado" element and an explicit false both read back
     * as false.
     */
    @Element(name = "resultado", required = false)
    protected boolean resultado;
    
    @Element(name = "imagen-resultado", required = false)
    protected Picture imagenResultado;
    
    @Element(name = "resolucion", required = false)
    protected String resolucion;
    
    public String getServicio()  {
      return this.servicio;
    }
    
    public void setServicio(final String value)  {
      this.servicio = value;
    }
        

    public Term getObjetoActuacion()  {
      return this.objetoActuacion;
    }
    
    public void setObjetoActuacion(final Term value)  {
      this.objetoActuacion = value;
    }
        

    public String getResponsable()  {
      return this.responsable;
    }
    
    public void setResponsable(final String value)  {
      this.responsable = value;
    }
        

    public DateTime getFechaInicioReal()  {
      return this.fechaInicioReal;
    }
    
    public void setFechaInicioReal(final DateTime value)  {
      this.fechaInicioReal = value;
    }
        

    public DateTime getFechaFinReal()  {
      return this.fechaFinReal;
    }
    
    public void setFechaFinReal(final DateTime value)  {
      this.fechaFinReal = value;
    }
        

    public String getCodigo()  {
      return this.codigo;
    }
    
    public void setCodigo(final String value)  {
      this.codigo = value;
    }
        

    public String getIdIncidencia()  {
      return this.idIncidencia;
    }
    
    public void setIdIncidencia(final String value)  {
      this.idIncidencia = value;
    }
        

    public Term getTipoIncidencia()  {
      return this.tipoIncidencia;
    }
    
    public void setTipoIncidencia(final Term value)  {
      this.tipoIncidencia = value;
    }
        

    public String getObservacionesResultado()  {
      return this.observacionesResultado;
    }
    
    public void setObservacionesResultado(final String value)  {
      this.observacionesResultado = value;
    }
        

    public boolean getResultado()  {
      return this.resultado;
    }
    
    public void setResultado(final boolean value)  {
      this.resultado = value;
    }
        

    public Picture getImagenResultado()  {
      return this.imagenResultado;
    }
    
    public void setImagenResultado(final Picture value)  {
      this.imagenResultado = value;
    }
        

    public String getResolucion()  {
      return this.resolucion;
    }
    
    public void setResolucion(final String value)  {
      this.resolucion = value;
    }
        

    /**
     * Casts the untyped scope to the concrete document class; any other object throws
     * ClassCastException before onCalculate is called.
     */
    public void calculate(final Object scope)  {
      com.jalmetor.documents.Ri node = (com.jalmetor.documents.Ri)scope;
      this.onCalculate(node);
    }
    
    public void setContent(String content)  {
      this.content = content;
    }
    
    /**
     * Returns the raw content string, not a rendering of the fields, and null until setContent has
     * been called.
     */
    public String toString()  {
      return this.content;
    }
    
    public abstract void onCalculate(final com.jalmetor.documents.Ri document);
  }
  
  /**
   * Has no constants, so Operation.valueOf rejects every name and executeCommand has nothing to
   * run.
   */
  @DefinitionOperation(name = "ri")
  public enum Operation {
    
  }
}
