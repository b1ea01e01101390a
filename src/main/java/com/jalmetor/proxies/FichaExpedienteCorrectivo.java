/*
 * Provides typed accessors for the fields of the ficha-expediente-correctivo form definition and
 * summarises them into an XML-serializable Schema. This form extends BPINodeFormImpl directly, and
 * its Schema implements BPISchema itself, so calculate has no parent step to run. calculate reads
 * six field values from the form, puts a placeholder text in place of a missing code, and then
 * calls the onCalculate hook of the concrete subclass. The constructor registers the dynamic name
 * that getReferenciaExpediente resolves later.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldLink;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldSerial;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public abstract class FichaExpedienteCorrectivo<Schema extends com.jalmetor.proxies.FichaExpedienteCorrectivo.Schema> extends BPINodeFormImpl<Schema, com.jalmetor.proxies.FichaExpedienteCorrectivo.Operation, com.jalmetor.containers.ExpedienteCorrectivo> {

	List dummy;

	@DefinitionOperation(name = "ficha-expediente-correctivo")
	public enum Operation {  }

	@Root(name = "schema")
	public abstract static class Schema implements BPISchema {

		protected String content;

		/**
		 * calculate fills neither label nor tipoExpediente. They change only through their setters
		 * or deserialization.
		 */
		@Element(name = "label", required = false)
	  protected String label;

		@Element(name = "codigo", required = false)
	  protected String codigo;

		/**
		 * Stored as a Term, not a Link, because calculate reads the link field through getAsTerm.
		 */
		@Element(name = "objeto-actuacion", required = false)
	  protected Term objetoActuacion;

		@Element(name = "fecha-apertura", required = false)
	  protected DateTime fechaApertura;

		@Element(name = "estado", required = false)
	  protected Term estado;

		@Element(name = "fecha-archivo", required = false)
	  protected DateTime fechaArchivo;

		@Element(name = "tipo-expediente", required = false)
	  protected String tipoExpediente;

		@Element(name = "prioridad", required = false)
	  protected Term prioridad;

		public String getLabel() {
	    return this.label;
	  }
	
	  public void setLabel(String value) {
	    this.label = value;
	  }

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

		public DateTime getFechaApertura() {
	    return this.fechaApertura;
	  }
	
	  public void setFechaApertura(DateTime value) {
	    this.fechaApertura = value;
	  }

		public Term getEstado() {
	    return this.estado;
	  }
	
	  public void setEstado(Term value) {
	    this.estado = value;
	  }

		public DateTime getFechaArchivo() {
	    return this.fechaArchivo;
	  }
	
	  public void setFechaArchivo(DateTime value) {
	    this.fechaArchivo = value;
	  }

		public String getTipoExpediente() {
	    return this.tipoExpediente;
	  }
	
	  public void setTipoExpediente(String value) {
	    this.tipoExpediente = value;
	  }

		public Term getPrioridad() {
	    return this.prioridad;
	  }
	
	  public void setPrioridad(Term value) {
	    this.prioridad = value;
	  }

		/**
		 * obj must be a com.jalmetor.forms.FichaExpedienteCorrectivo, or the cast throws
		 * ClassCastException before anything is copied.
		 */
		public void calculate(Object obj) {
			com.jalmetor.forms.FichaExpedienteCorrectivo scope = (com.jalmetor.forms.FichaExpedienteCorrectivo) obj;
			this.codigo = scope.getCodigoField().get();
			// A null or empty serial code becomes the literal text sin código. For example, "" is
			// stored as "sin código", so codigo is non-empty when onCalculate runs.
			if(this.codigo == null || this.codigo.isEmpty()) this.codigo = "sin código";
			this.objetoActuacion = scope.getObjetoActuacionField().getAsTerm();
			this.fechaApertura = scope.getFechaAperturaField().get();
			this.estado = scope.getEstadoField().get();
			this.fechaArchivo = scope.getFechaArchivoField().get();
			this.prioridad = scope.getPrioridadField().get();
			// The hook runs after every copy, so a subclass sees the placeholder code and may
			// replace it.
			onCalculate(scope);
		}

		public abstract void onCalculate(com.jalmetor.forms.FichaExpedienteCorrectivo scope);

		public void setContent(String content) {
			this.content = content;
		}

		@Override
		public String toString() {
			return this.content;
		}

	}

	/**
	 * Operation has no constants, so any non-null code is rejected by valueOf and the method
	 * returns without effect. A null code throws NullPointerException.
	 */
	public void executeCommand(String code) {
		Operation operation = null;
		try {
			operation = Operation.valueOf(code);
		} catch (IllegalArgumentException ex) {
			return;
		}
		switch (operation) {
		}
	}

	public FichaExpedienteCorrectivo() {
		// Binds referencia.expediente to itself, the key that getReferenciaExpediente resolves.
		setDynamicName("referencia.expediente", "referencia.expediente");
	}

	public ReferenciaExpediente getReferenciaExpediente() {
		// The cast through Object compiles regardless of what getReference declares. A wrong type
		// fails only at run time.
		return (ReferenciaExpediente)(Object)getReference(resolve("referencia.expediente"));
	}

	public BPIFieldDate getFechaAperturaField() {
		return (BPIFieldDate)getField("ficha-expediente-correctivo", "fecha-apertura");
	}

	public DateTime getFechaApertura() {
		return ((BPIFieldDate)getField("ficha-expediente-correctivo", "fecha-apertura")).get();
	}

	public void setFechaApertura(DateTime value) {
		getFechaAperturaField().set(value);
	}

	public BPIFieldDate getFechaArchivoField() {
		return (BPIFieldDate)getField("ficha-expediente-correctivo", "fecha-archivo");
	}

	public DateTime getFechaArchivo() {
		return ((BPIFieldDate)getField("ficha-expediente-correctivo", "fecha-archivo")).get();
	}

	public void setFechaArchivo(DateTime value) {
		getFechaArchivoField().set(value);
	}

	/**
	 * The raw BPIFieldLink cast is unchecked, so the BPIBaseNode<?> type argument is not verified
	 * at run time.
	 */
	public BPIFieldLink<BPIBaseNode<?>> getObjetoActuacionField() {
		return (BPIFieldLink)getField("ficha-expediente-correctivo", "objeto-actuacion");
	}

	public Link getObjetoActuacion() {
		// Returns the stored value cast to Link. getObjetoActuacionAsTerm reads the same field as
		// a Term, which is the form that calculate stores.
		return (Link)((BPIFieldLink)getField("ficha-expediente-correctivo", "objeto-actuacion")).get();
	}

	public Term getObjetoActuacionAsTerm() {
		return ((BPIFieldLink)getField("ficha-expediente-correctivo", "objeto-actuacion")).getAsTerm();
	}

	public void setObjetoActuacion(Link value) {
		getObjetoActuacionField().set(value);
	}

	public BPIFieldLink<BPIBaseNode<?>> getEnlaceIncidenciaField() {
		// enlace-incidencia has accessors here but is never copied into the Schema.
		return (BPIFieldLink)getField("ficha-expediente-correctivo", "enlace-incidencia");
	}

	public Link getEnlaceIncidencia() {
		return (Link)((BPIFieldLink)getField("ficha-expediente-correctivo", "enlace-incidencia")).get();
	}

	public Term getEnlaceIncidenciaAsTerm() {
		return ((BPIFieldLink)getField("ficha-expediente-correctivo", "enlace-incidencia")).getAsTerm();
	}

	public void setEnlaceIncidencia(Link value) {
		getEnlaceIncidenciaField().set(value);
	}

	public BPIFieldSelect getPrioridadField() {
		return (BPIFieldSelect)getField("ficha-expediente-correctivo", "prioridad");
	}

	public Term getPrioridad() {
		return ((BPIFieldSelect)getField("ficha-expediente-correctivo", "prioridad")).get();
	}

	public void setPrioridad(Term value) {
		getPrioridadField().set(value);
	}

	public BPIFieldSelect getEstadoField() {
		return (BPIFieldSelect)getField("ficha-expediente-correctivo", "estado");
	}

	public Term getEstado() {
		return ((BPIFieldSelect)getField("ficha-expediente-correctivo", "estado")).get();
	}

	public void setEstado(Term value) {
		getEstadoField().set(value);
	}

	public BPIFieldSerial getCodigoField() {
		// codigo is a serial field. calculate replaces its null or empty value with sin código.
		return (BPIFieldSerial)getField("ficha-expediente-correctivo", "codigo");
	}

	public String getCodigo() {
		return ((BPIFieldSerial)getField("ficha-expediente-correctivo", "codigo")).get();
	}

	public void setCodigo(String value) {
		getCodigoField().set(value);
	}

}
