/*
 * Declares an abstract proxy for a work-order document with its XML schema, its operation enum and
 * FichaEncargoV as the form type. XML reaches the nested Schema through Simple XML element
 * bindings, all optional, covering scalar fields, paired pictures and attached files. A command
 * name is first turned into an Operation constant and then switched on. During calculate the
 * schema passes its context, cast to the Otv document entity, to the abstract onCalculate that
 * concrete schemas implement.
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

/**
 * Inside this class the type parameter Schema shadows the nested Schema class, so the bound must
 * name Otv.Schema explicitly.
 */
public abstract class Otv<Schema extends Otv.Schema> extends com.jalmetor.documents.Ot<Schema,Otv.Operation,com.jalmetor.forms.FichaEncargoV> {
	List dummy;
	
	/**
	 * Matches operationStr against constant names exactly. An unmatched name ends the call with no
	 * error, but a null name raises NullPointerException from valueOf, which passes straight
	 * through.
	 */
	public void executeCommand(String operationStr) {
		Otv.Operation operation = null;
		
		try{
			operation = Otv.Operation.valueOf(operationStr);
		} catch(IllegalArgumentException exc) {
			return;
		} 
		
		switch(operation){
		}
	}
	
	@DefinitionOperation(name = "otv")
	public static enum Operation {
	}
	/**
	 * Because every element is required = false, absent XML elements leave fields untouched: null
	 * for object fields and the empty list created at declaration for the two lists.
	 */
	@Root(name = "schema")
	public static abstract class Schema extends com.jalmetor.documents.Ot.Schema {
		@Element(name = "codigo", required = false)
		protected String codigo;
		@Element(name = "objeto-actuacion", required = false)
		protected Term objetoActuacion;
		@Element(name = "prioridad", required = false)
		protected Term prioridad;
		@Element(name = "fecha-inicio", required = false)
		protected DateTime fechaInicio;
		@Element(name = "fecha-fin-limite", required = false)
		protected DateTime fechaFinLimite;
		@Element(name = "observaciones", required = false)
		protected String observaciones;
		@Element(name = "id-incidencia", required = false)
		protected String idIncidencia;
		@Element(name = "origen", required = false)
		protected Term origen;
		@Element(name = "fecha-incidencia", required = false)
		protected DateTime fechaIncidencia;
		@Element(name = "tipo-incidencia", required = false)
		protected Term tipoIncidencia;
		@Element(name = "descripcion", required = false)
		protected String descripcion;
		@Element(name = "imagen-incidencia", required = false)
		protected Picture imagenIncidencia;
		
		public String getCodigo() {
			return this.codigo;
		}
		public void setCodigo(String value) {
			this.codigo = value;
		}
		public Term getObjetoActuacion() {
			return this.objetoActuacion;
		}
		public void setObjetoActuacion(Term value) {
			this.objetoActuacion = value;
		}
		public Term getPrioridad() {
			return this.prioridad;
		}
		public void setPrioridad(Term value) {
			this.prioridad = value;
		}
		public DateTime getFechaInicio() {
			return this.fechaInicio;
		}
		public void setFechaInicio(DateTime value) {
			this.fechaInicio = value;
		}
		public DateTime getFechaFinLimite() {
			return this.fechaFinLimite;
		}
		public void setFechaFinLimite(DateTime value) {
			this.fechaFinLimite = value;
		}
		public String getObservaciones() {
			return this.observaciones;
		}
		public void setObservaciones(String value) {
			this.observaciones = value;
		}
		public String getIdIncidencia() {
			return this.idIncidencia;
		}
		public void setIdIncidencia(String value) {
			this.idIncidencia = value;
		}
		public Term getOrigen() {
			return this.origen;
		}
		public void setOrigen(Term value) {
			this.origen = value;
		}
		public DateTime getFechaIncidencia() {
			return this.fechaIncidencia;
		}
		public void setFechaIncidencia(DateTime value) {
			this.fechaIncidencia = value;
		}
		public Term getTipoIncidencia() {
			return this.tipoIncidencia;
		}
		public void setTipoIncidencia(Term value) {
			this.tipoIncidencia = value;
		}
		public String getDescripcion() {
			return this.descripcion;
		}
		public void setDescripcion(String value) {
			this.descripcion = value;
		}
		public Picture getImagenIncidencia() {
			return this.imagenIncidencia;
		}
		public void setImagenIncidencia(Picture value) {
			this.imagenIncidencia = value;
		}
		
		/**
		 * Each Imagenes entry holds two optional pictures. The getter exposes this list itself
		 * rather than a copy, and the setter replaces it with the given reference without a null
		 * check.
		 */
		@ElementList(name = "anexo", required = false)
		protected ArrayList<Imagenes> anexo = new ArrayList<Imagenes>();
		public static class Imagenes {
			@Element(name = "imagen1", required = false)
			protected Picture imagen1;
			@Element(name = "imagen2", required = false)
			protected Picture imagen2;
			
			public Picture getImagen1() {
				return this.imagen1;
			}
			public void setImagen1(Picture value) {
				this.imagen1 = value;
			}
			public Picture getImagen2() {
				return this.imagen2;
			}
			public void setImagen2(Picture value) {
				this.imagen2 = value;
			}
		}
		public ArrayList<Imagenes> getAnexo() {
			return this.anexo;
		}
		public void setAnexo(ArrayList<Imagenes> value) {
			this.anexo = value;
		}
		
		@ElementList(name = "adjuntos-incidencia", required = false)
		protected ArrayList<File> adjuntosIncidencia = new ArrayList<File>();
		public ArrayList<File> getAdjuntosIncidencia() {
			return this.adjuntosIncidencia;
		}
		public void setAdjuntosIncidencia(ArrayList<File> value) {
			this.adjuntosIncidencia = value;
		}
		
		protected String content; 
		/**
		 * The base-class calculation runs before the cast, so the subclass hook always sees the
		 * state after that step. A context that is not an Otv document entity fails the cast with
		 * ClassCastException and the hook never runs.
		 */
		@Override 
		public void calculate(Object context) {
			super.calculate(context);
			com.jalmetor.documents.Otv conceptualEntity = (com.jalmetor.documents.Otv)context;  
			this.onCalculate(conceptualEntity);
		}

		public abstract void onCalculate(com.jalmetor.documents.Otv conceptualEntity);
		
		@Override
		public void setContent(String content) {
			this.content = content;
		}
		
		/**
		 * Gives back the raw string stored by setContent, or null before any call to it.
		 */
		@Override
		public String toString() {
			return this.content;
		}
	}	
}
