/*
 * Describes the row layout of the cube bound to "cube.incidencias". BPICubeImpl is parameterised
 * with Fact, and each Fact maps XML elements to fields through Simple XML annotations. Dimension
 * values are small nested objects, each with a nombre, rather than plain strings. Some of them
 * nest further: Instalaciones leads to Barrios and Distritos on one branch, and to Componentes,
 * Modelos and Proveedores on another. Every @Element here has required = false, so an absent
 * element leaves its field null instead of failing the read.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPICubeImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Definition(name = "cube.incidencias")
public class CubeIncidencias extends BPICubeImpl<CubeIncidencias.Fact> {

  /**
   * Each fact is the root element "schema". Every field is either a scalar or a reference to a
   * dimension object, and any of them may be null, so callers must null-check each link before
   * reading through it.
   */
  @Root(name = "schema")
  public static class Fact {
  
		/**
		 * The identifier is wrapped in IdsIncidencia, so its text is read as
		 * getIdIncidencia().getNombre() and not directly from the fact.
		 */
		@Element(name = "id-incidencia", required = false)
    private IdsIncidencia idIncidencia;

    public void setIdIncidencia(IdsIncidencia idIncidencia) {
      this.idIncidencia = idIncidencia;
    }

    public IdsIncidencia getIdIncidencia() {
      return this.idIncidencia;
    }
      
		@Element(name = "fecha-de-incidencia", required = false)
    private Date fechaDeIncidencia;

    public void setFechaDeIncidencia(Date fechaDeIncidencia) {
      this.fechaDeIncidencia = fechaDeIncidencia;
    }

    public Date getFechaDeIncidencia() {
      return this.fechaDeIncidencia;
    }
      
		@Element(name = "estado", required = false)
    private Estados estado;

    public void setEstado(Estados estado) {
      this.estado = estado;
    }

    public Estados getEstado() {
      return this.estado;
    }
      
		@Element(name = "instalacion", required = false)
    private Instalaciones instalacion;

    public void setInstalacion(Instalaciones instalacion) {
      this.instalacion = instalacion;
    }

    public Instalaciones getInstalacion() {
      return this.instalacion;
    }
      
		@Element(name = "tipo-de-incidencia", required = false)
    private TiposDeIncidencia tipoDeIncidencia;

    public void setTipoDeIncidencia(TiposDeIncidencia tipoDeIncidencia) {
      this.tipoDeIncidencia = tipoDeIncidencia;
    }

    public TiposDeIncidencia getTipoDeIncidencia() {
      return this.tipoDeIncidencia;
    }
      
		@Element(name = "origen", required = false)
    private Origenes origen;

    public void setOrigen(Origenes origen) {
      this.origen = origen;
    }

    public Origenes getOrigen() {
      return this.origen;
    }
      
		@Element(name = "urgente", required = false)
    private Boolean urgente;

    public void setUrgente(Boolean urgente) {
      this.urgente = urgente;
    }

    public Boolean getUrgente() {
      return this.urgente;
    }
      
  }

  @Root(name = "ids-incidencia")
  public static class IdsIncidencia {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  @Root(name = "tipos-de-incidencia")
  public static class TiposDeIncidencia {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  @Root(name = "origenes")
  public static class Origenes {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  @Root(name = "estados")
  public static class Estados {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  /**
   * Two branches hang off an installation. For example, the supplier of an installation's
   * component is reached as
   * getInstalacion().getComponente().getModelo().getProveedor().getNombre(), and any link in that
   * chain may be null because each element is optional.
   */
  @Root(name = "instalaciones")
  public static class Instalaciones {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "barrio", required = false)
    private Barrios barrio;

    public void setBarrio(Barrios barrio) {
      this.barrio = barrio;
    }

    public Barrios getBarrio() {
      return this.barrio;
    }
      
		@Element(name = "componente", required = false)
    private Componentes componente;

    public void setComponente(Componentes componente) {
      this.componente = componente;
    }

    public Componentes getComponente() {
      return this.componente;
    }
      
  }

  /**
   * Barrios holds its own nombre plus a nested Distritos, giving the path
   * instalacion/barrio/distrito.
   */
  @Root(name = "barrios")
  public static class Barrios {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "distrito", required = false)
    private Distritos distrito;

    public void setDistrito(Distritos distrito) {
      this.distrito = distrito;
    }

    public Distritos getDistrito() {
      return this.distrito;
    }
      
  }

  /**
   * Leaf of the location branch; it holds only a nombre.
   */
  @Root(name = "distritos")
  public static class Distritos {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

  /**
   * Componentes links an installation to its model, and through Modelos to the supplier.
   */
  @Root(name = "componentes")
  public static class Componentes {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "modelo", required = false)
    private Modelos modelo;

    public void setModelo(Modelos modelo) {
      this.modelo = modelo;
    }

    public Modelos getModelo() {
      return this.modelo;
    }
      
  }

  /**
   * Modelos carries the nested Proveedores under the element "proveedor".
   */
  @Root(name = "modelos")
  public static class Modelos {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
		@Element(name = "proveedor", required = false)
    private Proveedores proveedor;

    public void setProveedor(Proveedores proveedor) {
      this.proveedor = proveedor;
    }

    public Proveedores getProveedor() {
      return this.proveedor;
    }
      
  }

  /**
   * Leaf of the component branch: only a nombre, with nothing nested below it.
   */
  @Root(name = "proveedores")
  public static class Proveedores {
  
		@Element(name = "nombre", required = false)
    private String nombre;

    public void setNombre(String nombre) {
      this.nombre = nombre;
    }

    public String getNombre() {
      return this.nombre;
    }
      
  }

}
