/*
 * Base class for a task named "recibir-planificacion", bound to ExpedientePreventivo as its
 * process type and to a caller-chosen document type. It holds only declarations, with no runtime
 * logic: one work line, one work stop, three work places and one lock, each annotated with the
 * task name. It also has two enums with no constants, for form and service lock constraints. Each
 * enum constant overrides toString to return a fixed code instead of its Java name. The two fact
 * hooks have empty bodies for subclasses to fill in.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIBaseNodeDocument;
import org.monet.bpi.java.BPITaskImpl;
import org.monet.bpi.java.annotations.TaskWorkLine;
import org.monet.bpi.java.annotations.TaskWorkLock;
import org.monet.bpi.java.annotations.TaskWorkLockForm;
import org.monet.bpi.java.annotations.TaskWorkLockService;
import org.monet.bpi.java.annotations.TaskWorkPlace;
import org.monet.bpi.java.annotations.TaskWorkStop;

/**
 * Recibir planificacion task class
 */
public abstract class RecibirPlanificacion<GenericoPpp extends BPIBaseNodeDocument> extends BPITaskImpl<ExpedientePreventivo, GenericoPpp, BPIBaseNode<?>, com.jalmetor.proxies.RecibirPlanificacion.WorkPlace, com.jalmetor.proxies.RecibirPlanificacion.WorkLine, com.jalmetor.proxies.RecibirPlanificacion.WorkStop, com.jalmetor.proxies.RecibirPlanificacion.Lock, com.jalmetor.proxies.RecibirPlanificacion.FormLock, com.jalmetor.proxies.RecibirPlanificacion.ServiceLock>
{	
		
	/**
	 * Recibiendo work line
	 */
	@TaskWorkLine(name="recibir-planificacion")
	public enum WorkLine
	{
		/**
		 * toString returns a code, not "Recibiendo", so name() and toString() differ; lookups by
		 * string must use whichever one the consumer expects.
		 */
		Recibiendo
		{
			@Override
			public String toString()
			{
				return "mhnctlw";
			}
		}
	}
	
	/**
	 * StopRecibiendo work stop
	 */
	@TaskWorkStop(name="recibir-planificacion")
	public enum WorkStop
	{
		StopRecibiendo
		{
			@Override
			public String toString()
			{
				return "mq8knma";
			}
		}
	}
	
	
	/**
	 * Recibir planificacion facts
	 */
	
	public void onCalculateFactsAtStart()
	{
		
	}
	
	/**
	 * Empty, like the start hook; a subclass may override either one or neither.
	 */
	public void onCalculateFactsAtFinish()
	{
		
	}
	
	
	/**
	 * Recibido, Terminado and Abortado work places
	 */
	@TaskWorkPlace(name="recibir-planificacion")
	public enum WorkPlace
	{
		/**
		 * Each of the three places returns its own code from toString.
		 */
		Recibido
		{
			@Override
			public String toString()
			{
				return "md06mhq";
			}
		},
		Terminado
		{
			@Override
			public String toString()
			{
				return "mivfcra";
			}
		},
		Abortado
		{
			@Override
			public String toString()
			{
				return "mkomb_a";
			}
		}
		
	}
	
	
	/**
	 * LockRecibiendo lock
	 */
	@TaskWorkLock(name="recibir-planificacion")
	public enum Lock
	{
		LockRecibiendo
		{
			@Override
			public String toString()
			{
				return "mozxatg";
			}
		}
	}
	
	/**
	 * Form lock constraints
	 */
	@TaskWorkLockForm(name="recibir-planificacion")
	public enum FormLock
	{
		/**
		 * No constants, so values() is empty and no form lock constraint exists.
		 */
		;
	}
	
	/**
	 * Service lock constraints
	 */
	@TaskWorkLockService(name="recibir-planificacion")
	public enum ServiceLock
	{
		;
	}
}
