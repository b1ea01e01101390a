package com.jalmetor.tasks;

import com.jalmetor.catalogs.CatalogoObjetosActuacion;
import com.jalmetor.collections.ArchivoExpedientes;
import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.containers.ExpedientePreventivo;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.documents.ObPtap;
import com.jalmetor.documents.Ptap;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaExpedientePreventivo;
import com.jalmetor.forms.FichaInstalacion;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.proxies.CubeOperaciones;
import com.jalmetor.proxies.FichaExpedientePreventivo.SeccionObservaciones;
import com.jalmetor.proxies.FichaExpedientePreventivo.SeccionOperaciones;
import com.jalmetor.proxies.ReferenciaDocumentosPo;
import com.jalmetor.proxies.ReferenciaExpediente;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Check;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

@Definition(name = "regenerar-facts-operaciones")
public class RegenerarFactsOperaciones extends com.jalmetor.proxies.RegenerarFactsOperaciones {
	
	public void onCreateTask() {}
	
	public void onAbortTask() {}
	
  public void onInitializeWorkMap() {}

  public void onTerminateWorkMap() {}

  public void onAbortWorkMap() {}

  public void onArriveWorkPlace(WorkStop workStopCode, WorkPlace workPlaceCode) {}

  public void onArriveWorkPlaceByException(WorkPlace workPlaceCode) {}

  public void onLeaveWorkPlace(WorkPlace workPlaceCode) {}

  public void onStartWorkLine(WorkLine workLine) {}

  public void onTakeWorkStop(WorkStop workStop) {}

  public void onSolveLock(Lock lock, BPILock lockInstance, WorkLine route) {}

  public void onServiceLockCreated(ServiceLock lockService, BPILockService lockServiceInstance, BPIBaseNode<?> node) {}

  public void onFormLockCreated(FormLock lockForm, BPILockForm lockFormInstance, BPIBaseNode<?> node) {}

  public void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones cube) {}

  public String BuscarTag(String esquema, String tag) {
   	/**
  	 * Para buscar un tag dentro de un documento XML:
  	 *	1.-String patron="<" +tag + ".*>(.*)</" + tag + ">"; //"<tag.*>(.*)</tag>" 
  	 *	2.-Busca dentro del documento el patrón
  	 *	3.-Si no lo encuentra devuelve null
  	 *	4.-SI lo encuentra devuelve el valor del tag. (tal y como lo encontró)
  	 *	
  	 *	Observaciones: En el parámetro tag no usar caracteres especiales, ya que se usa como string regular
  	 *					para realizar el pattern. 
  	 *Ejemplos:
  	 *	Busca en el documento de esquema el tag: tagX. Ejemplo1: entrada: <tagX>Example</tagX>. Salida: Example
  	 *	Busca en el documento de esquema el tag: xTag.Ejemplo1: entrada: <xTag   >Example</xTag>. Salida: Example
  	 */
	String patron="<" +tag + ".*>(.*)</" + tag + ">"; //"<tag.*>(.*)</tag>" 
	// The tag text goes into the regex unescaped, so metacharacters in it change the pattern. The
	// ".*" parts are greedy and don't cross line breaks: in "<a>1</a><a>2</a>" the group holds
	// "1</a><a>2", the span up to the last closing tag on that line.
	Pattern p=Pattern.compile(patron);
	Matcher m=p.matcher(esquema);
	if (m.find())
		{
			// Only the first line holding a match is used; the group is returned untrimmed and may
			// be empty.
			return m.group(1); 
		}
	else {
		return null;
	}
	/* fin busca tag. */
  }


  public void GenerarOperacionesPreventivas(CubeOperaciones cube, ExpedientePreventivo expediente)
  {
    if (expediente == null){
    	return;
    }
    
  	/**Obtener la instancia del formulario FichaExpedientePreventivo. */
  	FichaExpedientePreventivo<?> ficha = (FichaExpedientePreventivo<?>) expediente.getFichaExpedientePreventivo();
    
    if (ficha == null) {
    	return;
    }

    String noValue = "No asignado";

    /**Obtener documento Ptap. */

    Ptap doc = null;
    Ptap ptap= null;
    DateTime fecha = null;
    
    
  	/**
  	 * Al ExpedientePreventivo pueden asociarse multiples instancias de Ptap.
  	 * La forma de asociar los documentos es mediante el atributo DocumentosPo.
  	 */

    DateTime fechaFinal=null;
	  /* Recorre todos los PTAP y OBPTAP asociados al expediente.
	   * Se toma el último Ptap encontrado; si no hay ninguno, salimos del método.
	   */

    System.out.println("Expediente preventivo: " + ficha.getCodigo());
    // Each reference's date is kept in fecha whatever the node type, so after the loop fecha holds
    // the date of the last reference, not necessarily of a Ptap.
    for (Object e : expediente.getDocumentosPo().getAll()) {

    	ReferenciaDocumentosPo refDPO = (ReferenciaDocumentosPo) e;
        
    	fecha = refDPO.getFecha();

      BPIBaseNode<?> candidato = refDPO.getReferencedNode();
      
      
      if (candidato instanceof Ptap) {
    	  // fechaFinal tracks the latest Ptap date, and doc is the Ptap of that date.
    	  if (fechaFinal == null || fechaFinal.before(fecha))
    	  {
    		 fechaFinal=fecha;
    		 doc = (Ptap) candidato;
    	  }
          System.out.println("Encontrado Ptap: "+candidato.getLabel());
          System.out.println("Encontrado Ptap: "+fecha );
       }
      
      if (candidato instanceof ObPtap) {
    	  System.out.println("Encontrado observaciones al Ptap");
      }
    }
    System.out.println("Fin PP: "+ficha.getCodigo());

    // With no Ptap there is no schema to read the execution date from, so no facts are generated.
    if (doc == null) return; //salida

    		ptap = doc;
    		String esquema=ptap.getSchema().toString();
    		// en el schema buscar las fechas

  		/*ejecución trabajos se obtiene de PTAP.*/

/*** se comprobará que las observaciones del director de obras se tienen en cuenta o no.
 * Para eso:
 * 		1.-Seleccionamos las observaciones con mayor orden.
 * 		2.- se comprueba si están marcadas como no validadas; en ese caso no se genera nada.
 */
/* 1 y 2 Primer paso***/
    	int ultimo=-1;
    	boolean Mostrar=false;
    	// Only the section with the highest orden decides; if two share that orden, the first one
    	// seen wins because the test is strict. With no sections, Mostrar stays false and
    	// generation goes ahead.
    	for (SeccionObservaciones seccionObservaciones : ficha.getSeccionObservacionesField().getAllFields()) {
    		//buscamos el valor mayor.
    		int orden=Integer.parseInt(seccionObservaciones.getOrden());

    		if (ultimo <orden)
    		{
    			ultimo=orden;
    			Mostrar=seccionObservaciones.getNoValidado();
    		}
    	}
    	/*trata el caso en el que las observaciones sean no validadas.*/
    	if (Mostrar) return;
    	
    	// Any failure from here on drops every remaining fact for this expediente only; the caller
    	// then moves on to the next one.
    	try {
    		
    		String nombreCuadrilla = ficha.getCuadrilla();
    		        
    		/*Generación del cubo*/
    		for(SeccionOperaciones seccion : ficha.getSeccionOperacionesField().getAllFields()){
    			String tagFecha="fecha-ejecucion";
    			String fExpFormatted = BuscarTag(esquema, tagFecha);
    			// The date is read from the schema of the latest Ptap and is the same for every
    			// section, so every fact gets one date. If the tag is missing, each section's facts
    			// take the time they are regenerated, as when they are calculated at finish.
    			DateTime fechaOperacion = fExpFormatted != null ? new DateTime(fExpFormatted, "dd/MM/yyyy") : new DateTime();
    			
    	  		/*Datos comunes a todas las entradas generadas al cubo*/
    	  		/***************************UNIDAD DE NEGOCIO*************************/
    	  		CubeOperaciones.UnidadesDeNegocio unidad= new CubeOperaciones.UnidadesDeNegocio();
    	  		unidad.setNombre("Parques Infantiles - Alfa Servicios, Beta Obras, Gamma Redes, Delta Equipamiento");
    	  		

    	  		/***************************RESPONSABLE********************************************/

	  			CubeOperaciones.Responsables responsable = new CubeOperaciones.Responsables();
	  			// nombreCuadrilla was read once before the loop; here the getter is called again
	  			// for the value that is set.
	  			if ( (nombreCuadrilla != null)) {
	        			responsable.setNombre(ficha.getCuadrilla());
	  	  		}
	  			else responsable.setNombre(noValue);
	  		
	  			responsable.setUnidadDeNegocio(unidad);
	  			
	  		/****************INSTALACIONES********************************/
    	  		CubeOperaciones.Instalaciones instalacion = new CubeOperaciones.Instalaciones();
	  		
    	  		// These dimension objects are created per section but shared by every fact of that
    	  		// section. Fields not set in a branch stay unset, for example componente when the
    	  		// node is none of the three types.
    	  		CubeOperaciones.Componentes componente= new CubeOperaciones.Componentes();
    	  		CubeOperaciones.Barrios barrio= new CubeOperaciones.Barrios();
    	  		CubeOperaciones.Distritos distrito=new CubeOperaciones.Distritos();
    	  		CubeOperaciones.Proveedores proveedor=new CubeOperaciones.Proveedores();
    	  		CubeOperaciones.Modelos modelo=new CubeOperaciones.Modelos();
	  		
	  			String objeto=null;
	  			if(seccion.getObjetoActuacion() != null){
    	  		
	  				Term objetodeActuacion=seccion.getObjetoActuacion();
	    	  		objeto=seccion.getObjetoActuacion().getValue();
    	  		
	    	  		Iterable<ReferenciaIndiceObjetoActuacion> referencias;
	    	  		ReferenciaIndiceObjetoActuacion referencia = null;
	    	  		BPIBaseNode<?> node = null;
    	  		
	    	  		
		    	    CatalogoObjetosActuacion catalogoObjetosActuacion = CatalogoObjetosActuacion.getInstance();
					referencias= catalogoObjetosActuacion.get(ReferenciaIndiceObjetoActuacion.Codigo.Eq(objetodeActuacion.getCode()));
		    	    // If the code is not in the catalog, this section is skipped.
		    	    if (referencias.iterator().hasNext())
		    	    	referencia=referencias.iterator().next();
		    	    else continue;
    	  		
	  				node = referencia.getReferencedNode();
	    	  		
    	  			/** Si el objeto de actuación seleccionado es un lugar de actuación*/
    	  			if(node instanceof LugarActuacion)
    	  			{
	    	  			FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion)((LugarActuacion)node).getFichaLugarActuacion();
    	  			
	    	  			if(fichaLugarActuacion != null && fichaLugarActuacion.getSchema()!=null){
	    	  				FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion.getSchema();
	    	  			
		    	  			// Every text dimension follows the same rule: a null or empty value
		    	  			// becomes "No asignado", otherwise the value is trimmed. A value of
		    	  			// only spaces is not empty, so it ends up as "".
		    	  			instalacion.setNombre(schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty()? schemaLActuacion.getLabel().trim() : noValue);
		    	  			componente.setNombre(noValue);
		    	  			distrito.setNombre(fichaLugarActuacion.getDistrito()!=null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()?fichaLugarActuacion.getDistrito().getValue().trim(): noValue);
		    	  			barrio.setNombre(fichaLugarActuacion.getBarrio()!=null && !fichaLugarActuacion.getBarrio().getValue().isEmpty()?fichaLugarActuacion.getBarrio().getValue().trim(): noValue);
		    	  			barrio.setDistrito(distrito);
		    	  			proveedor.setNombre(noValue);
		    	  			modelo.setNombre(noValue);
		    	  			modelo.setProveedor(proveedor);
	    	  			}
    	  			}
    	  			/** Si el objeto de actuación seleccionado es un componente*/
    	  			else if(node instanceof Componente)
    	  			{
	    	  			// Unlike the other branches, no null check is made on this ficha, so a
	    	  			// component with no ficha throws and the catch ends the expediente.
	    	  			FichaComponente fichaComponente = (FichaComponente)((Componente)node).getGenericoFichaComponente();
    	  			
	    	  			proveedor.setNombre(fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
	    	  			modelo.setNombre(fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty()?fichaComponente.getModelo().trim(): noValue);
	    	  			modelo.setProveedor(proveedor);
	    	  			
	    	  			// The component's owner collection, and that collection's owner, lead to
	    	  			// the installation or place the component belongs to; its label, barrio
	    	  			// and distrito fill the instalacion dimension.
	    	  			Componentes componentes=(Componentes)((Componente)node).getOwner();
	    	  			ObjetoActuacion<?, ?, ?> objetoActuacion = (ObjetoActuacion<?, ?, ?>)componentes.getOwner();
	    	  			/**Obtenemos la capa superior de la instalacion/lugar de actuación asociada al componente*/
	    	  			if(objetoActuacion instanceof LugarActuacion)
	    	  			{
	    	  				FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion)((LugarActuacion)objetoActuacion).getFichaLugarActuacion();
    		    	  			
		    	  			if(fichaLugarActuacion != null && fichaLugarActuacion.getSchema()!=null){
		    	  				FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
		    	  			
		    	  				instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
		    	  				barrio.setNombre(fichaLugarActuacion.getBarrio()!=null && !fichaLugarActuacion.getBarrio().getValue().isEmpty()?fichaLugarActuacion.getBarrio().getValue().trim(): noValue);
		    	  				distrito.setNombre(fichaLugarActuacion.getDistrito()!=null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()?fichaLugarActuacion.getDistrito().getValue().trim(): noValue);
		    	  				barrio.setDistrito(distrito);  
		    	  			}
	    	  			}
	    	  			else if(objetoActuacion instanceof Instalacion)
	    	  			{
	    	  				FichaInstalacion fichaInstalacion = (FichaInstalacion)((Instalacion)objetoActuacion).getGenericoFichaInstalacion();
	    	  				// Under an installation the component is named with the object value
	    	  				// from the section. Under a lugar de actuación, componente gets no
	    	  				// name.
	    	  				componente.setNombre(objeto);
    		    	  			
		    	  			if(fichaInstalacion != null && fichaInstalacion.getSchema()!=null){
		    	  				FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
		    	  			
		    	  				instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
		    	  				barrio.setNombre(fichaInstalacion.getBarrio()!=null && !fichaInstalacion.getBarrio().getValue().isEmpty()?fichaInstalacion.getBarrio().getValue().trim(): noValue);
		    	  				distrito.setNombre(fichaInstalacion.getDistrito()!=null && !fichaInstalacion.getDistrito().getValue().isEmpty()?fichaInstalacion.getDistrito().getValue().trim(): noValue);
		    	  				barrio.setDistrito(distrito);  	
		    	  				}
	    	  			}
	    	  		}
	    	    	/** Si el objeto de actuación seleccionado es una instalacion*/
    	  			else if(node instanceof Instalacion){

	    	  			FichaInstalacion fichaInstalacion = (FichaInstalacion)((Instalacion)node).getGenericoFichaInstalacion();
    	  			
	    	  			if(fichaInstalacion != null && fichaInstalacion.getSchema()!=null){
	    	  				FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
	    	  			
	    	  				instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ?schemaInstalacion.getLabel().trim(): noValue);
	    	  				componente.setNombre(noValue);
	    	  				proveedor.setNombre(noValue);
	    	  				modelo.setNombre(noValue);
	    	  				modelo.setProveedor(proveedor);
	    	  				barrio.setNombre(fichaInstalacion.getBarrio()!=null && !fichaInstalacion.getBarrio().getValue().isEmpty()?fichaInstalacion.getBarrio().getValue().trim(): noValue);
	    	  				distrito.setNombre(fichaInstalacion.getDistrito()!=null && !fichaInstalacion.getDistrito().getValue().isEmpty()?fichaInstalacion.getDistrito().getValue().trim(): noValue);
	    	  				barrio.setDistrito(distrito);  
	    	  			}
    	  			}
    	  		}
    	  		componente.setModelo(modelo);
    	  		instalacion.setBarrio(barrio);
    	  		instalacion.setComponente(componente);
	    	  		
    	  		/***************************************TIPO DE TRABAJO********************************/
    	  		CubeOperaciones.TiposDeTrabajo tipoDeTrabajo= new CubeOperaciones.TiposDeTrabajo();
    	  		tipoDeTrabajo.setNombre("Trabajo preventivo");
    	  		
    	  		// The fact date carries the same instant and display text as the execution date,
    	  		// just as a Date.
    	  		Date fechaFact = new Date(fechaOperacion.getValue());
    	  		fechaFact.setFormattedValue(fechaOperacion.getFormattedValue());
    	  		
    	  		/**Operaciones asociadas a la seccion*/
				Iterator<Check> it = seccion.getOperacionesField().getChecked().getAll().iterator();
		    		/**Por cada una de las operaciones checkeadas*/
    	  		while(it.hasNext()){
    	  			/**Generamos un fact del cubo*/
    	  			CubeOperaciones.Fact fact = new CubeOperaciones.Fact();
		    	  	fact.setFecha(fechaFact);
    	  		    fact.setInstalacion(instalacion);
    	  		    fact.setUnidad(unidad);
    	  			fact.setResponsable(responsable);     	  
    	  			fact.setTipo(tipoDeTrabajo);
    	  			/**Operacion*/
    	  			CubeOperaciones.Operaciones operacion= new CubeOperaciones.Operaciones();
		    	  	Check op = it.next();		    	  	
		    		// A null label leaves the operation with no name.
		    		operacion.setNombre(op.getLabel() != null ? op.getLabel().trim():null);
		    		/*Trabajo: Codigo del expediente*/
		    		CubeOperaciones.Trabajos trabajo = new CubeOperaciones.Trabajos();
		    		trabajo.setNombre(ficha.getCodigo()!=null && !ficha.getCodigo().isEmpty()?ficha.getCodigo().trim():noValue);
		    		fact.setTrabajo(trabajo);
		    			
		    		/**Tipo de operación*/
		    		CubeOperaciones.TiposDeOperacion tipoDeOperacion= new CubeOperaciones.TiposDeOperacion();
		    		
		    		// Any operation whose label contains "funcionamiento", in any case, counts as
		    		// a check; all others count as upkeep.
		    		if(op.getLabel() != null && op.getLabel().toLowerCase().contains("funcionamiento")){
		    			tipoDeOperacion.setNombre("Comprobación");
		    		}
		    		
		    		else{
		    			tipoDeOperacion.setNombre("Conservación");
		    		}
		    		operacion.setTipoDeOperacion(tipoDeOperacion);
		    		fact.setOperacion(operacion);
		    		// One fact per checked operation: a section with nothing checked adds nothing
		    		// to the cube.
		    		cube.insertFactDirectly(fact);
		    	}	
	    	  		
    		}			
    	}
    	catch(Exception e)
    	{
    		System.out.println("Error en la generación de cubo operaciones");
    		e.printStackTrace();
    	}
  }
  /**
   * Runs when the cube facts are calculated at finish, and rebuilds the preventive facts from
   * every expediente in the archive.
   */
  public void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones cube) {
	System.out.println("Inicio de regeneración");
	/********************************Recorrer todos los expedientes, omitiendo los correctivos***********************************/
	ArchivoExpedientes expedientes = ArchivoExpedientes.getInstance();
	
	Iterable<ReferenciaExpediente> todosLosCandidatos = expedientes.getAll();
	
	for(com.jalmetor.proxies.ReferenciaExpediente exp:todosLosCandidatos){
		ExpedientePreventivo preventivo;
		Object e = exp.getReferencedNode();
		// Only correctivos are skipped; any other node is cast to ExpedientePreventivo, so a node
		// of some third type throws ClassCastException and stops the whole loop. A null node
		// passes the cast and is ignored by the null check in GenerarOperacionesPreventivas.
		if (e instanceof ExpedienteCorrectivo) continue;
		else{						
        	       preventivo = (ExpedientePreventivo)e;
        	       GenerarOperacionesPreventivas( cube, preventivo);	  
        	}    	       			
	}
	System.out.println("Fin de regeneración");
  }
}
