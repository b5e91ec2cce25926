/*
 * Provider whose get() picks one of twenty-one branches by the kind fixed at construction. Most
 * branches cast the wrapped provider to a ContextProvider, take its Context and ask a
 * ServiceLocator singleton's module for a service; some branches run the result through a not-null
 * check first. Nothing is cached: each get() reads the context again and asks the module again.
 * Each branch casts without checking, so the kind must match the wrapped provider's type.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2
{

/**
 * Branch selector for get(); values 0 to 19 have their own case, and any other value uses the
 * default branch.
 */
private final int kind;

/**
 * Wrapped provider: a ContextProvider for the context-based kinds, otherwise a provider of
 * SurveyUtils (kind 1) or of an ExecutorSource (default).
 */
private final Provider2 provider;

public ServiceFactory(Provider2 provider2, int i)
{
	kind = i;
	provider =  provider2;
}

@Override
public final Object get() {
	switch(kind)
	{

		// Kinds 0, 4, 7, 8, 9 and 15 return the module's result without the not-null check that
		// the other context-based kinds apply.
		case 0: // '\0'
			Context context = ((ContextProvider)provider).get();
			return ServiceLocator.INSTANCE.getModule().provideB(context);

		case 1: // '\001'
			// Each call returns a new NoOpService, so callers never share an instance through this
			// branch.
			SurveyUtils surveyutils = (SurveyUtils)provider.get();
			return new NoOpService();

		case 2: // '\002'
			ContextProvider contextprovider6 = (ContextProvider)provider;
			Context context8 = contextprovider6.get();
			ServiceHandle servicehandle = ServiceLocator.INSTANCE.getModule().provideA(context8);
			Preconditions2.checkNotNull(servicehandle);
			return servicehandle;

		case 3: // '\003'
			Context context7 = ((ContextProvider)provider).get();
			ServiceInstance serviceinstance = ServiceLocatorD.INSTANCE.getModule().provideA(context7);
			Preconditions2.checkNotNull(serviceinstance);
			return serviceinstance;

		// ServiceLocatorM backs kinds 4, 7, 10, 11 and 15, each through a different module method
		// (C, D, A, B and E).
		case 4: // '\004'
			ContextProvider contextprovider5 = (ContextProvider)provider;
			Context context6 = contextprovider5.get();
			return ServiceLocatorM.INSTANCE.getModule().provideC(context6);

		case 5: // '\005'
			ContextProvider contextprovider4 = (ContextProvider)provider;
			Context context5 = contextprovider4.get();
			ServiceInstance serviceinstance1 = ServiceLocatorG.INSTANCE.getModule().provideA(context5);
			Preconditions2.checkNotNull(serviceinstance1);
			return serviceinstance1;

		case 6: // '\006'
			ContextProvider contextprovider3 = (ContextProvider)provider;
			Context context4 = contextprovider3.get();
			ServiceTypeV servicetypev = ServiceLocatorJ.INSTANCE.getModule().provideB(context4);
			Preconditions2.checkNotNull(servicetypev);
			return servicetypev;

		case 7: // '\007'
			ContextProvider contextprovider2 = (ContextProvider)provider;
			Context context3 = contextprovider2.get();
			return ServiceLocatorM.INSTANCE.getModule().provideD(context3);

		case 8: // '\b'
			ContextProvider contextprovider1 = (ContextProvider)provider;
			Context context2 = contextprovider1.get();
			return ServiceLocatorY.INSTANCE.getModule().provideC(context2);

		case 9: // '\t'
			ContextProvider contextprovider = (ContextProvider)provider;
			Context context1 = contextprovider.get();
			return ServiceLocatorY.INSTANCE.getModule().provideA(context1);

		case 10: // '\n'
			ContextProvider contextprovider20 = (ContextProvider)provider;
			Context context21 = contextprovider20.get();
			ServiceTypeW servicetypew = ServiceLocatorM.INSTANCE.getModule().provideA(context21);
			Preconditions2.checkNotNull(servicetypew);
			return servicetypew;

		case 11: // '\013'
			ContextProvider contextprovider19 = (ContextProvider)provider;
			Context context20 = contextprovider19.get();
			ServiceInstance serviceinstance8 = ServiceLocatorM.INSTANCE.getModule().provideB(context20);
			Preconditions2.checkNotNull(serviceinstance8);
			return serviceinstance8;

		case 12: // '\f'
			ContextProvider contextprovider18 = (ContextProvider)provider;
			Context context19 = contextprovider18.get();
			ServiceInstance serviceinstance7 = ServiceLocatorP.INSTANCE.getModule().provideA(context19);
			Preconditions2.checkNotNull(serviceinstance7);
			return serviceinstance7;

		case 13: // '\r'
			ContextProvider contextprovider17 = (ContextProvider)provider;
			Context context18 = contextprovider17.get();
			ServiceInstance serviceinstance6 = ServiceLocatorV.INSTANCE.getModule().provideA(context18);
			Preconditions2.checkNotNull(serviceinstance6);
			return serviceinstance6;

		case 14: // '\016'
			ContextProvider contextprovider16 = (ContextProvider)provider;
			Context context17 = contextprovider16.get();
			ServiceTypeU servicetypeu = ServiceLocatorJ.INSTANCE.getModule().provideA(context17);
			Preconditions2.checkNotNull(servicetypeu);
			return servicetypeu;

		case 15: // '\017'
			ContextProvider contextprovider15 = (ContextProvider)provider;
			Context context16 = contextprovider15.get();
			return ServiceLocatorM.INSTANCE.getModule().provideE(context16);

		case 16: // '\020'
			ContextProvider contextprovider14 = (ContextProvider)provider;
			Context context15 = contextprovider14.get();
			ServiceInstance serviceinstance5 = ServiceLocatorY.INSTANCE.getModule().provideB(context15);
			Preconditions2.checkNotNull(serviceinstance5);
			return serviceinstance5;

		case 17: // '\021'
			ContextProvider contextprovider13 = (ContextProvider)provider;
			Context context14 = contextprovider13.get();
			ServiceInstance serviceinstance4 = ServiceLocatorAb.INSTANCE.getModule().provideA(context14);
			Preconditions2.checkNotNull(serviceinstance4);
			return serviceinstance4;

		case 18: // '\022'
			ContextProvider contextprovider12 = (ContextProvider)provider;
			Context context13 = contextprovider12.get();
			ServiceInstance serviceinstance3 = ServiceLocatorAe.INSTANCE.getModule().provideA(context13);
			Preconditions2.checkNotNull(serviceinstance3);
			return serviceinstance3;

		case 19: // '\023'
			ContextProvider contextprovider11 = (ContextProvider)provider;
			Context context12 = contextprovider11.get();
			ServiceInstance serviceinstance2 = ServiceLocatorAh.INSTANCE.getModule().provideA(context12);
			Preconditions2.checkNotNull(serviceinstance2);
			return serviceinstance2;

		// Any kind outside 0 to 19 wraps the provider's current ExecutorSource in a new
		// ServiceWrapper, with null as the second argument.
		default:
			ExecutorSource executorsource = (ExecutorSource)provider.get();
			return new ServiceWrapper(executorsource, null);
	}
}
}
